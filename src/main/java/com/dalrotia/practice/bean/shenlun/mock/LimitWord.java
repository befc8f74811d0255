/*
 * Pairs a question_id with an int limit_word. Both fields hold their defaults, null and 0, until
 * set, and the class is not Serializable.
 */
package com.dalrotia.practice.bean.shenlun.mock;

public class LimitWord {

    private int limit_word;

    private String question_id;

    public void setLimit_word(int limit_word) {
        this.limit_word = limit_word;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public int getLimit_word() {
        return limit_word;
    }

    public String getQuestion_id() {
        return question_id;
    }
}
