/*
 * Holds one paragraph of a user's answer: its integer index, its text and a list of correction
 * entries for it, all through plain accessors.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class UserAnswerContentBean implements Serializable{
    /**
     * This list is null until set, like the other fields here, since none has an initializer.
     */
    private List<CorrectBean> correct;
    private int paragraph;
    private String paragraph_content;

    public List<CorrectBean> getCorrect() {
        return correct;
    }

    public int getParagraph() {
        return paragraph;
    }

    public String getParagraph_content() {
        return paragraph_content;
    }

    public void setCorrect(List<CorrectBean> correct) {
        this.correct = correct;
    }

    public void setParagraph(int paragraph) {
        this.paragraph = paragraph;
    }

    public void setParagraph_content(String paragraph_content) {
        this.paragraph_content = paragraph_content;
    }
}
