/*
 * Pairs a day string with that day's StudyRecordListBean entries.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordBean {

    private String day;
    private List<StudyRecordListBean> recordlist;

    /**
     * Returns a new empty list when none is set, so items added to that returned list are not
     * kept.
     */
    public List<StudyRecordListBean> getRecordlist() {
        return recordlist == null ? new ArrayList<>() : recordlist;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setRecordlist(List<StudyRecordListBean> recordlist) {
        this.recordlist = recordlist;
    }
}
