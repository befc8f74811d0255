/*
 * Wraps an AI correction result: the per-part AiCorrectContentBean list, the user's AI score as a
 * String, and an int allow flag, all with plain accessors.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

/**
 * 申论批改列表
 */
public class AiCorrectListBean implements Serializable {
    private List<AiCorrectContentBean> ai_correct_content;
    /**
     * The score is kept as a String, so any arithmetic or comparison needs parsing by the caller
     * first.
     */
    private String ai_user_score;
    private int allow_ai_correct;

    public List<AiCorrectContentBean> getAi_correct_content() {
        return ai_correct_content;
    }

    public String getAi_user_score() {
        return ai_user_score;
    }

    public int getAllow_ai_correct() {
        return allow_ai_correct;
    }

    public void setAi_correct_content(List<AiCorrectContentBean> ai_correct_content) {
        this.ai_correct_content = ai_correct_content;
    }

    public void setAi_user_score(String ai_user_score) {
        this.ai_user_score = ai_user_score;
    }

    public void setAllow_ai_correct(int allow_ai_correct) {
        this.allow_ai_correct = allow_ai_correct;
    }
}
