/*
 * Carries the values for one learning-path row in a multi-type list adapter: a title, end text,
 * two progress values, and user and total counts. All are stored exactly as set, with no range
 * checks and no value derived from another.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LearningPathItem implements MultiItemEntity {

    private String endText;
    private String title;
    private int studyProgress;
    private int noStudyProgress;
    private int userNum;
    private int totalNum;

    public String getEndText() {
        return endText;
    }

    /**
     * getItemPosition and getItemTitle return fixed values and read none of the fields, so the
     * title set here is read back only through getTitle.
     */
    public int getItemPosition() {
        return 0;
    }

    public String getItemTitle() {
        return "";
    }

    @Override
    public int getItemType() {
        // Reporting the same type for every instance makes the adapter use one view type for all
        // of these items.
        return 0;
    }

    public int getNoStudyProgress() {
        return noStudyProgress;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setEndText(String endText) {
        this.endText = endText;
    }

    public void setNoStudyProgress(int noStudyProgress) {
        this.noStudyProgress = noStudyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
