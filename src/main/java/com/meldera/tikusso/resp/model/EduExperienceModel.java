/*
 * Holds one education entry as a serializable bean: start, end, school, major, eduBackground and
 * fullTime are plain ints and remark is the only String, all read and written through direct
 * getters and setters with no validation or range checks.
 */
package com.meldera.tikusso.resp.model;

import java.io.Serializable;

public class EduExperienceModel implements Serializable {
    private int start;
    private int end;
    private int school;
    private int major;
    private int eduBackground;
    private int fullTime;
    private String remark;

    /**
     * Leaves every int at 0 and remark at null, so a caller that fills the entry by setters sees
     * those defaults for any field it skips.
     */
    public EduExperienceModel() {
    }

    /**
     * Copies the seven values as given; start is never checked against end.
     */
    public EduExperienceModel(int start, int end, int school, int major, int eduBackground, int fullTime, String remark) {
        this.start = start;
        this.end = end;
        this.school = school;
        this.major = major;
        this.eduBackground = eduBackground;
        this.fullTime = fullTime;
        this.remark = remark;
    }

    public int getEduBackground() {
        return eduBackground;
    }

    public int getEnd() {
        return end;
    }

    public int getFullTime() {
        return fullTime;
    }

    public int getMajor() {
        return major;
    }

    public String getRemark() {
        return remark;
    }

    public int getSchool() {
        return school;
    }

    public int getStart() {
        return start;
    }

    public void setEduBackground(int eduBackground) {
        this.eduBackground = eduBackground;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchool(int school) {
        this.school = school;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
