package com.dalrotia.tikulib.beans.oldexambean;

/**
 * One exam row of the old-exam list; itemType -1 marks an ad row inserted by the adapter.
 */
public class AllExamListResponseBean {
    public String exam_id;
    public String name;
    public int num;
    public int tab_id;
    public int itemType;
    public boolean isShowAd = true;

    public String getExam_id() {
        return exam_id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getTab_id() {
        return tab_id;
    }
}
