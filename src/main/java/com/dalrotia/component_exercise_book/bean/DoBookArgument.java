/*
 * Serializable value object that gathers the arguments for opening a book practice: the category
 * id, level and up to three category names, the practice, node, work and record ids, where the
 * request came from, and two flags. Every field except isTask is public, so callers may bypass the
 * accessors. Only the level and origin getters normalise null. getExerCate builds a combined
 * category key from the level and the id.
 */
package com.dalrotia.component_exercise_book.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DoBookArgument implements Serializable {

    public int bookCateId;
    public String bookCateLevel;
    public String bookCate1Name;
    public String bookCate2Name;
    public String bookCate3Name;
    public String practice_id;
    public String nodeId;
    public String workId;
    public String recordId;
    public String fromWhere;
    public boolean showComment;
    /**
     * The only private field, reachable solely through isTask() and setTask().
     */
    private boolean isTask;
    /**
     * Null and "" both come back as "", so string concatenation never prints "null"; getExerCate
     * depends on this.
     */
    public String getBookCateLevel() {
        if (!TextUtils.isEmpty(bookCateLevel)) {
            return bookCateLevel;
        } else {
            return "";
        }
    }
    /**
     * Same rule as the level getter: null or empty gives "".
     */
    public String getFromWhere() {
        if (!TextUtils.isEmpty(fromWhere)) {
            return fromWhere;
        } else {
            return "";
        }
    }

    /**
     * Unlike the level and origin getters, the name getters return the raw field, which may be
     * null.
     */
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
     * For example, level "2" and id 15 give "2:15". A null level and id 15 give ":15", and an
     * untouched object gives ":0".
     */
    public String getExerCate() {
        return getBookCateLevel() + ":" + bookCateId;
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

    public String getWorkId(){
        return workId;
    }

    public boolean isShowComment(){
        return showComment;
    }

    public boolean isTask() {
        return isTask;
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

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setShowComment(boolean showComment){
        this.showComment = showComment;
    }

    public void setTask(boolean task) {
        isTask = task;
    }

    public void setWorkId(String workId){
        this.workId = workId;
    }
}
