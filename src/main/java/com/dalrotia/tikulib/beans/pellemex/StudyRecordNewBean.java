/*
 * Holds a study-record result: a total count, per-day StudyRecordNewListBean groups, and an
 * OldBean carrying a note and a show value.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class StudyRecordNewBean {

    /**
     * Stored as given; nothing ties it to the size of list.
     */
    private int total;
    private OldBean old;
    private List<StudyRecordNewListBean> list;

    public int getTotal() {
        return total;
    }

    public OldBean getOld() {
        return old;
    }

    public void setOld(OldBean old) {
        this.old = old;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<StudyRecordNewListBean> getList() {
        // May return null, unlike StudyRecordBean.getRecordlist, which substitutes an empty list.
        return list;
    }

    public void setList(List<StudyRecordNewListBean> list) {
        this.list = list;
    }

    public static class OldBean {

        private String note;
        /**
         * Reads 0 when never set.
         */
        private int show;

        public String getNote() {
            return note;
        }

        public int getShow() {
            return show;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }

}
