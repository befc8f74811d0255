/*
 * Pairs a day string with that day's StudyRecordNewCourseBean entries.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class StudyRecordNewListBean {

    private String day;
    private List<StudyRecordNewCourseBean> list;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * May return null when no list was set, so callers must check before iterating.
     */
    public List<StudyRecordNewCourseBean> getList() {
        return list;
    }

    public void setList(List<StudyRecordNewCourseBean> list) {
        this.list = list;
    }

}
