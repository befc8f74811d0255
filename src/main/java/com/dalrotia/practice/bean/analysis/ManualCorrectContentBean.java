/*
 * Holds the content of one manual correction for a question within a record: lists of image, text
 * and video results, plus the score awarded. Everything is set and read through plain accessors
 * without validation.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class ManualCorrectContentBean implements Serializable{
    /**
     * correct_img_result : []
     * correct_text_result : []
     * correct_video_result : []
     * question_id : 5
     * question_score : 2.5
     * record_id : 1
     */

    private List<String> correct_img_result;
    /**
     * Only the text results have a structured element type, while image and video results are
     * plain strings. None of the three lists has an initializer, so each is null until set and
     * must be checked before iterating.
     */
    private List<CorrectTextResultBean> correct_text_result;
    private List<String> correct_video_result;
    private int question_id;
    /**
     * Kept as a String so a fractional score such as 2.5 passes through unchanged; callers must
     * parse it before any arithmetic.
     */
    private String question_score;
    private int record_id;

    public List<String> getCorrect_img_result() {
        return correct_img_result;
    }

    public List<CorrectTextResultBean> getCorrect_text_result() {
        return correct_text_result;
    }

    public List<String> getCorrect_video_result() {
        return correct_video_result;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuestion_score() {
        return question_score;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setCorrect_img_result(List<String> correct_img_result) {
        this.correct_img_result = correct_img_result;
    }

    public void setCorrect_text_result(List<CorrectTextResultBean> correct_text_result) {
        this.correct_text_result = correct_text_result;
    }

    public void setCorrect_video_result(List<String> correct_video_result) {
        this.correct_video_result = correct_video_result;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_score(String question_score) {
        this.question_score = question_score;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }
}
