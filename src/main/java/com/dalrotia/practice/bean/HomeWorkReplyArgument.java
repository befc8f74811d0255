/*
 * Bundles five string identifiers (work, record, origin, question and sso id) into one
 * Serializable argument object. The constructor sets all five at once, and setters allow each to
 * be changed later.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

public class HomeWorkReplyArgument implements Serializable {
    private String  workId;
    private String  recordId;
    private String  origin;
    private String  questionId;
    private String  ssoId;

    /**
     * The arguments are positional and all of them are Strings, so swapping two at a call site
     * still compiles. The order is workId, recordId, origin, questionId, ssoId.
     */
    public HomeWorkReplyArgument(String workId, String recordId, String origin, String questionId, String ssoId) {
        this.workId = workId;
        this.recordId = recordId;
        this.origin = origin;
        this.questionId = questionId;
        this.ssoId = ssoId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
