/*
 * Serializable carrier for the mock subject id, paper title, question id, record id and an int
 * status. Being Serializable, it can be passed between components as a single object. It has only
 * plain getters and setters, with no validation.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import java.io.Serializable;

/**
 * 获取答题页面需要的参数
 */

public class SubjectiveEditArgument implements Serializable {
    private String mockSubjectId;
    private String paperTitle;
    private String questionId;
    private String recordId;
    /**
     * Plain int with no constants in this class; a value never set stays 0.
     */
    private int status;

    public String getMockSubjectId() {
        return mockSubjectId;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public void setMockSubjectId(String mockSubjectId) {
        this.mockSubjectId = mockSubjectId;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
