/*
 * Serializable per-subject tally with three levels of id and name pairs (first, second, third)
 * plus a correct count and a total count. All accessors are plain except the total getter, which
 * never returns less than 1.
 */
package com.dalrotia.tikulib.learningpackage.beans.analysis;

import java.io.Serializable;

public class AnalysisSubjectBean implements Serializable {

    private static final long serialVersionUID = 1704604395388074873L;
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
     * Clamps on read: a stored total of 0 or below returns 1, so dividing correct_count by it
     * cannot divide by zero; stored 0 gives 1, stored 7 gives 7, and 3 correct with a stored 0
     * reads as 3 of 1.
     */
    public int getTotal_count() {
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

    /**
     * No clamping on write; any value, including 0 or a negative one, is stored.
     */
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
