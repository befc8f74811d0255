/*
 * Holds one answer's text, answer id and question id as a Serializable value; the ids are int and
 * default to 0.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;

public class ParseAnswerBean implements Serializable {

    /**
     * Fixed so serialized forms stay readable; changing it makes instances written earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3770038849298250638L;

    private String answer;
    private int answer_id;
    private int question_id;

    public String getAnswer() {
        return answer;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
