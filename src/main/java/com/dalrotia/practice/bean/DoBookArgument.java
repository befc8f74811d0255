/*
 * Serializable argument set for opening book exercise pages, carrying category names, ids and
 * flags between screens. Most fields are public, so writing one directly and calling its setter
 * have the same effect; only the task flag is private. The getters for the category level and the
 * source replace null or empty with an empty string. getExerCate builds a combined category key
 * from that level and the numeric category id.
 */
package com.dalrotia.practice.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DoBookArgument implements Serializable {
    public String bc_id;
    public String bookCate1Name;
    public String bookCate2Name;
    public String bookCate3Name;
    public int bookCateId;
    public String bookCateLevel;//bookCateLevel：根据层级level区分：1:一级分类 2：二级分类
    public String fromWhere;//fromWhere：当做题页进入讲解页时，需要带这个字段
    public String homework_pkg_id;//看讲解时需要传递的参数之一
    public String nodeId;//nodeId：根据系列的分类，传入系列id
    public String practice_id;//练习id & 作业id
    public String recordId;
    /**
     * Private unlike the other fields, so it is only reached through isTask() and setTask();
     * defaults to false.
     */
    private boolean isTask;//标识是否是任务样式书籍，true是任务 false不是任务
    public String workId;
    public boolean showComment;

    /**
     * TextUtils.isEmpty treats null and "" alike, so this never returns null and callers can
     * concatenate or compare the result without a null check.
     */
    public String getBookCateLevel() {
        if (!TextUtils.isEmpty(bookCateLevel))
            return bookCateLevel;
        return "";
    }

    /**
     * Same empty-to-"" rule as getBookCateLevel.
     */
    public String getFromWhere() {
        if (!TextUtils.isEmpty(fromWhere))
            return fromWhere;
        return "";
    }

    public String getBc_id() {
        return bc_id;
    }

    public String getBookCate1Name() {
        return bookCate1Name;
    }

    public String getBookCate2Name() {
        return bookCate2Name;
    }

    public String getBookCate3Name() {
        return bookCate3Name;
    }

    public int getBookCateId() {
        return bookCateId;
    }

    /**
     * Joins level and id with a colon: level "2" and id 15 give "2:15"; with no level set the
     * result is ":15", and an unset id appears as 0.
     */
    public String getExerCate() {
        return getBookCateLevel() + ":" + bookCateId;
    }

    public String getHomework_pkg_id() {
        return homework_pkg_id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getWorkId() {
        return workId;
    }

    public boolean isShowComment() {
        return showComment;
    }

    public boolean isTask() {
        return isTask;
    }

    public void setBc_id(String bc_id) {
        this.bc_id = bc_id;
    }

    public void setBookCate1Name(String bookCate1Name) {
        this.bookCate1Name = bookCate1Name;
    }

    public void setBookCate2Name(String bookCate2Name) {
        this.bookCate2Name = bookCate2Name;
    }

    public void setBookCate3Name(String bookCate3Name) {
        this.bookCate3Name = bookCate3Name;
    }

    public void setBookCateId(int bookCateId) {
        this.bookCateId = bookCateId;
    }

    public void setBookCateLevel(String bookCateLevel) {
        this.bookCateLevel = bookCateLevel;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public void setHomework_pkg_id(String homework_pkg_id) {
        this.homework_pkg_id = homework_pkg_id;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
    }

    public void setTask(boolean task) {
        isTask = task;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
