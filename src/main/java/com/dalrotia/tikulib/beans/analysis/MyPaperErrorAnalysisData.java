/*
 * Answer tally for one entry in a first, second and third level id and name hierarchy, holding
 * total and correct counts; getTotal_count is the only accessor that alters what was stored.
 */
package com.dalrotia.tikulib.beans.analysis;

import java.io.Serializable;

public class MyPaperErrorAnalysisData implements Serializable{

    private int second_id;
    private String second_name;
    private int third_id;
    private String third_name;
    private int first_id;
    private String first_name;
    /**
     * Stores whatever is set, including 0 or negatives; clamping happens only on read.
     */
    private int total_count;
    /**
     * correct_count is returned as set and is not checked against the total.
     */
    private int correct_count;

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

    // 总数至少为 1，避免作除数时为 0
    public int getTotal_count() {
        // A total_count of 0 or -2 yields 1, so 0 correct divided by it gives 0; a total_count of
        // 5 yields 5, and 3 correct gives 0.6.
        return total_count <= 0 ? 1 : total_count;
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
