/*
 * Carries what the practice detail screen needs: a practice id plus an optional package id, book
 * name, secondary work id, answer status and a flag for a special-training package. Each
 * constructor requires only the id. The other fields start as null, 0 or false until set.
 */
package com.dalrotia.books.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 待用于去往练习详情页面
 */

public class ExerciseToDetail implements Serializable{
    private String practice_id;

    // 1-对, 0-错, 2-部分对
    private int correctStatus;
    /**
     * 是否是特训包
     */
    private boolean isTask;
    private String packageId;
    /**
     * 题库名称
     */
    private String bookName;
    /**
     * 次级的work id
     */
    private String workId;

    public ExerciseToDetail(String practice_id) {
        this.practice_id = practice_id;
    }

    public ExerciseToDetail(String practice_id,String packageId, String bookName) {
        this.practice_id = practice_id;
        this.packageId = packageId;
        this.bookName = bookName;
    }

    public String getPackageId() {
        // A null or empty package id is returned as "", so this getter never yields null.
        // getBookName and getWorkId return their fields as they are and can yield null.
        if (!TextUtils.isEmpty(packageId)) {
            return packageId;
        }
        return "";
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getCorrectStatus() {
        return correctStatus;
    }

    public void setCorrectStatus(int correctStatus) {
        this.correctStatus = correctStatus;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public boolean isTask() {
        return isTask;
    }

    public void setTask(boolean task) {
        isTask = task;
    }
}
