/*
 * Holds a list of exercises with its record id and a total count. totalCount is stored apart from
 * list, so it is not derived from list.size() and the two can differ. record_id is a String here,
 * while PracticeResponseBean.DataBean stores it as an int.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class PracticePaperResponseBean {
    private List<Exercise> list;
    private String record_id;
    private int totalCount;

    public List<Exercise> getList() {
        return list;
    }

    public String getRecord_id() {
        return record_id;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<Exercise> list) {
        this.list = list;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
