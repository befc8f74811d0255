/*
 * Serializable bundle of paper, question and record ids with only the default constructor, so each
 * id stays null until its setter is called; no field is checked or derived from another.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

public class CropImageArgument implements Serializable {

    private String paperId;
    private String questionId;
    private String recordId;

    public String getPaperId() {
        return paperId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
