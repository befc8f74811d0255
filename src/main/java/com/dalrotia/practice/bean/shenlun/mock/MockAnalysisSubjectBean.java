/*
 * Holds one subject entry with three levels of id and name (first, second, third), a total_count,
 * a correct_count and a stats string, as get/set pairs with no checks. Nothing ties correct_count
 * to total_count, so a ratio built from them must handle a total_count of 0 and a correct_count
 * above the total. It is the element type of ExplainListBean's subject list, and it is
 * Serializable so that list can be serialized with its entry.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;

public class MockAnalysisSubjectBean implements Serializable{
    private int first_id;
    private String first_name;
    private int second_id;
    private String second_name;
    private int total_count;
    private int correct_count;
    /**
     * stats is stored separately and is not derived from the two counts, so setting the counts
     * leaves it unchanged.
     */
    private String stats;
    private int third_id;
    private String third_name;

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

    public String getStats() {
        return stats;
    }

    public int getThird_id() {
        return third_id;
    }

    public String getThird_name() {
        return third_name;
    }

    public int getTotal_count() {
        return total_count;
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

    public void setStats(String stats) {
        this.stats = stats;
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
