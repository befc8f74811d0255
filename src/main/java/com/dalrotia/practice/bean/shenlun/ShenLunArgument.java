/*
 * Plain mutable argument holder of ints, strings, one long and one boolean, read and written only
 * through getters and setters with no checks. Unlike several sibling beans it does not implement
 * Serializable, so Java object serialization of it fails as is.
 */
package com.dalrotia.practice.bean.shenlun;

public class ShenLunArgument {
    /**
     * channel, orgin and showPartId are plain ints that default to 0, so 0 cannot be told apart
     * from a value that was never set.
     */
    private int channel;
    private int orgin;// 来源
    private String orgin_id;
    private String paperName;
    private String paper_id;//试卷id
    private String recordId;
    private String recordSubId;
    private int showPartId;
    /**
     * Stored as a long with no unit enforced here; 0 is the unset default.
     */
    private long submitTime;//提交结束时间
    /**
     * Defaults to false until setTeacherCorrect is called, and is read through the boolean getter
     * form isTeacherCorrect.
     */
    private boolean teacherCorrect;//true：老师批改，false：AI批改


    public int getChannel() {
        return channel;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getOrgin_id() {
        return orgin_id;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordSubId() {
        return recordSubId;
    }

    public int getShowPartId() {
        return showPartId;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public boolean isTeacherCorrect() {
        return teacherCorrect;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setOrgin_id(String orgin_id) {
        this.orgin_id = orgin_id;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecordSubId(String recordSubId) {
        this.recordSubId = recordSubId;
    }

    public void setShowPartId(int showPartId) {
        this.showPartId = showPartId;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setTeacherCorrect(boolean teacherCorrect) {
        this.teacherCorrect = teacherCorrect;
    }
}
