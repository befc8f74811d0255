/*
 * Bundles a type code, a paper ID, an origin ID, an origin code, a record ID and a list of answer
 * analyses. Only a no-argument constructor exists, so each field stays 0 or null until its setter
 * runs, and the getters return what was stored without change.
 */
package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.List;

public class NotesBeforeEvent {
    private int type;
    private String paper_id;
    private String originId;
    private int origin;//操作的题目来源
    private String recordId;

    /**
     * The setter keeps the caller's list itself rather than a copy, so any later change to that
     * list reaches whoever reads getAnswerAnalyses.
     */
    private List<AnswerAnalysis> answerAnalyses;
    public NotesBeforeEvent() {
    }

    public List<AnswerAnalysis> getAnswerAnalyses() {
        return answerAnalyses;
    }

    public int getOrigin() {
        return origin;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public void setAnswerAnalyses(List<AnswerAnalysis> answerAnalyses) {
        this.answerAnalyses = answerAnalyses;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
