/*
 * Serializable request data for uploading answer-sheet images for one question. It holds the user,
 * question, record and origin ids, a separate orgin string, an int channel and the list of image
 * paths. All fields are set independently through plain setters.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import java.io.Serializable;
import java.util.List;

public class UploadSubjectiveImageBean implements Serializable {

    private String user_id;
    private String question_id;
    private String record_id;
    /**
     * origin_id and orgin are two separate fields with their own accessors, so setting one leaves
     * the other unchanged.
     */
    private String origin_id;
    private String orgin;
    private int channel;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here. Java
     * serialization of this bean works only if the list assigned is itself serializable.
     */
    private List<String> answer_sheet_path;

    public List<String> getAnswer_sheet_path() {
        return answer_sheet_path;
    }

    public int getChannel() {
        return channel;
    }

    public String getOrgin() {
        return orgin;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAnswer_sheet_path(List<String> answer_sheet_path) {
        this.answer_sheet_path = answer_sheet_path;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setOrgin(String orgin) {
        this.orgin = orgin;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
