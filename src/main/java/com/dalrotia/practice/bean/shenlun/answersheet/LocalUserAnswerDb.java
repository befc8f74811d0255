/*
 * ObjectBox entity for one locally saved answer to one question. Rows are told apart by the
 * composite userIdAndMockSubjectId string plus questionId. Each row also keeps an int submit flag
 * and a free-form update time string.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class LocalUserAnswerDb {

    /**
     * Primary key, which ObjectBox manages: 0 marks an object not yet stored, and
     * LocalUserAnswerDbCursor.put writes the assigned id back here.
     */
    @Id
    public long id;

    private String userIdAndMockSubjectId;

    private String questionId;

    private String userAnswer;// 一道题的答案

    /**
     * Stored as a plain int with no range check, so any value set here is persisted as is.
     */
    private int isSubmit;

    private String updateTime;// 更新时间

    public int getIsSubmit() {
        return isSubmit;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getUserIdAndMockSubjectId() {
        return userIdAndMockSubjectId;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setUserIdAndMockSubjectId(String userIdAndMockSubjectId) {
        this.userIdAndMockSubjectId = userIdAndMockSubjectId;
    }
}
