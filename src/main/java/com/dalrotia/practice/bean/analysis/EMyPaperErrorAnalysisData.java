/*
 * Holds one error-analysis result, with a correct count, a total count and three id/name pairs,
 * read and written through plain accessors. Only getTotal_count adds logic: it never returns less
 * than 1, while its setter stores any value unchanged.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class EMyPaperErrorAnalysisData implements Serializable {
    private int correct_count;
    private int first_id;
    private String first_name;
    private int second_id;
    private String second_name;
    private int third_id;
    private String third_name;
    private int total_count;


    public int getCorrect_count() {
        return correct_count;
    }

    public int getFirst_id() {
        return first_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public int getSecond_id() {
        return second_id;
    }

    public String getSecond_name() {
        return second_name;
    }

    public int getThird_id() {
        return third_id;
    }

    public String getThird_name() {
        return third_name;
    }

    /**
     * Returns 1 when the stored count is 0 or negative, so a ratio such as getCorrect_count() /
     * getTotal_count() never has a zero divisor. With total_count 0 and correct_count 0 the ratio
     * is 0/1 = 0, while a stored total_count of 5 is returned as 5.
     */
    public int getTotal_count() {
        return total_count > 0 ? total_count : 1;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setFirst_id(int first_id) {
        this.first_id = first_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setSecond_id(int second_id) {
        this.second_id = second_id;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public void setThird_id(int third_id) {
        this.third_id = third_id;
    }

    public void setThird_name(String third_name) {
        this.third_name = third_name;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
