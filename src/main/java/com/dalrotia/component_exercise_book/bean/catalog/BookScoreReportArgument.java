/*
 * Serializable set of options that describes a score report: a record id, a catalog node id and
 * level, question ids, comment visibility, timing, task context and a nested DoBookArgument. Every
 * field is plain state set and read through its accessors. The only logic is in getSubmit_time,
 * which turns a missing submit time into an empty string. Two fields, bookCateId and workId, are
 * public as well as having accessors.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import android.text.TextUtils;

import com.dalrotia.component_exercise_book.bean.DoBookArgument;

import java.io.Serializable;
import java.util.ArrayList;

public class BookScoreReportArgument implements Serializable {
    /**
     * A fixed value keeps serialized instances readable by later builds of this class as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 6003730368135662046L;


    /**
     * Public, and also reachable through getBookCateId and setBookCateId, so it can be read or
     * written either way; workId works the same.
     */
    public int bookCateId;
    private String recordId;
    private ArrayList<String> questionIds;
    private int itemLevel;
    private boolean showComment;
    private DoBookArgument doBookArgument;
    /**
     * Zero until setTimeMills is called; no unit conversion happens in this class.
     */
    private long timeMills =0l;

    /**
     * Starts at 1 rather than 0, so an instance whose setIs_check is never called reports 1.
     */
    private int is_check = 1;
    private boolean hideContinuePracticeBtn = false;


    // 是否为任务，默认不是
    private boolean isTask;
    private int skipFrom;
    private int stage;
    public String workId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    private String  submit_time;

    public String getSubmit_time() {
        // Null and empty both become an empty string, so callers never get null; e.g. an unset
        // field returns "" while any non-empty text comes back as stored.
        if(!TextUtils.isEmpty(submit_time)){
            return submit_time;
        }
        return "";
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public int getBookCateId() {
        return bookCateId;
    }

    public void setBookCateId(int bookCateId) {
        this.bookCateId = bookCateId;
    }

    public DoBookArgument getDoBookArgument() {
        return doBookArgument;
    }

    public void setDoBookArgument(DoBookArgument doBookArgument) {
        this.doBookArgument = doBookArgument;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public ArrayList<String> getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(ArrayList<String> questionIds) {
        this.questionIds = questionIds;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getSkipFrom() {
        return skipFrom;
    }

    public void setSkipFrom(int skipFrom) {
        this.skipFrom = skipFrom;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public boolean isTask() {
        return isTask;
    }

    /**
     * Writes the isTask field; the setter and getter drop the "is" prefix, as boolean property
     * naming expects.
     */
    public void setTask(boolean task) {
        isTask = task;
    }

    public boolean isHideContinuePracticeBtn() {
        return hideContinuePracticeBtn;
    }

    public void setHideContinuePracticeBtn(boolean hideContinuePracticeBtn) {
        this.hideContinuePracticeBtn = hideContinuePracticeBtn;
    }
}
