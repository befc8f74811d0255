/*
 * Holds a mock exam's overall report figures: average, enabled score, maximum, the user's score
 * and total score, plus counts. The count fields include num, total, greater_num and total_num.
 * Scores are kept as strings as the server formats them, and counts are kept as numbers.
 */
package com.dalrotia.tikulib.beans.mockExam;

public class MockTotalReportResponseBean {
    private String avg;
    private String enabled_score;

    public String getAvg() {
        return avg;
    }

    public String getEnabled_score() {
        return enabled_score;
    }

    public long getGreater_num() {
        return greater_num;
    }

    public String getMax() {
        return max;
    }

    public int getNum() {
        return num;
    }

    public String getScore() {
        return score;
    }

    public int getTotal() {
        return total;
    }

    public long getTotal_num() {
        return total_num;
    }

    public String getTotal_score() {
        return total_score;
    }


    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setEnabled_score(String enabled_score) {
        this.enabled_score = enabled_score;
    }

    public void setGreater_num(long greater_num) {
        this.greater_num = greater_num;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_num(long total_num) {
        this.total_num = total_num;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    /**
     * Declared after the accessors that use them, which Java allows. greater_num and total_num are
     * longs, while num and total are ints.
     */
    private long greater_num;
    private String max;
    private int num;
    private String score;
    private int total;
    private long total_num;
    private String total_score;
}
