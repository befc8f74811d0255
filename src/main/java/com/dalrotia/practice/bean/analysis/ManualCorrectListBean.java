/*
 * Wraps one manual correction: a comment-mode string, the detailed ManualCorrectContentBean and an
 * integer score set by hand.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class ManualCorrectListBean implements Serializable{
    private String manual_comment_mode;
    private ManualCorrectContentBean manual_correct_content;
    /**
     * This is an int, unlike the String question_score inside the nested content, so it cannot
     * hold a fraction such as 2.5. The two scores are stored independently and nothing keeps them
     * in step.
     */
    private int manual_set_score;

    public String getManual_comment_mode() {
        return manual_comment_mode;
    }

    public ManualCorrectContentBean getManual_correct_content() {
        return manual_correct_content;
    }

    public int getManual_set_score() {
        return manual_set_score;
    }

    public void setManual_comment_mode(String manual_comment_mode) {
        this.manual_comment_mode = manual_comment_mode;
    }

    public void setManual_correct_content(ManualCorrectContentBean manual_correct_content) {
        this.manual_correct_content = manual_correct_content;
    }

    public void setManual_set_score(int manual_set_score) {
        this.manual_set_score = manual_set_score;
    }
}
