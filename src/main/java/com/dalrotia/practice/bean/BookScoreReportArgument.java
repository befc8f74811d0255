/*
 * Serializable set of arguments for a score report. It holds ids, a time value, question ids, a
 * record id, a submit time, a check flag, a level, flags for task mode, comments and hiding the
 * continue-practice button, and a nested DoBookArgument. Only getSubmit_time does more than return
 * its field.
 */
package com.dalrotia.practice.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BookScoreReportArgument implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes such
     * as added fields.
     */
    private static final long serialVersionUID = 6003730368135662046L;
    /**
     * bookCateId and workId are public and also have accessors, so both routes change the same
     * value.
     */
    public int bookCateId;
    public String workId;
    private int stage;
    /**
     * Starts at 0 until setTimeMills is called.
     */
    private long timeMills = 0L;
    private ArrayList<String> questionIds;
    private String recordId;
    private int skipFrom;
    private String submit_time;
    /**
     * Defaults to 1, not 0, so an argument that never calls setIs_check passes 1.
     */
    private int is_check = 1;
    private int itemLevel;// 叶子节点等级+1
    private boolean hideContinuePracticeBtn = false;

    /**
     * The object held here must itself be Serializable at runtime, or serializing this argument
     * fails.
     */
    private DoBookArgument doBookArgument;
    private boolean isTask;
    private boolean showComment;

    public String getSubmit_time() {
        // Never returns null: TextUtils.isEmpty treats null and an empty string alike, and both
        // come back as an empty string.
        return !TextUtils.isEmpty(submit_time) ? submit_time : "";
    }

    public int getBookCateId() {
        return bookCateId;
    }

    public DoBookArgument getDoBookArgument() {
        return doBookArgument;
    }


    public int getIs_check() {
        return is_check;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public ArrayList<String> getQuestionIds() {
        return questionIds;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSkipFrom() {
        return skipFrom;
    }

    public int getStage() {
        return stage;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public String getWorkId() {
        return workId;
    }

    public boolean isHideContinuePracticeBtn() {
        return hideContinuePracticeBtn;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public boolean isTask() {
        return isTask;
    }

    public void setBookCateId(int bookCateId) {
        this.bookCateId = bookCateId;
    }

    public void setDoBookArgument(DoBookArgument doBookArgument) {
        this.doBookArgument = doBookArgument;
    }


    public void setHideContinuePracticeBtn(boolean hideContinuePracticeBtn) {
        this.hideContinuePracticeBtn = hideContinuePracticeBtn;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public void setQuestionIds(ArrayList<String> questionIds) {
        this.questionIds = questionIds;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public void setSkipFrom(int skipFrom) {
        this.skipFrom = skipFrom;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    /**
     * Named setTask so it pairs with isTask(), the bean-style name for a boolean field called
     * isTask.
     */
    public void setTask(boolean task) {
        isTask = task;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
