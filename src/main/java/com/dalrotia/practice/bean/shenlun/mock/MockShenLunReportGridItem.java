/*
 * Holds per-question status: a question id and number, is_answer and is_signed markers and a type,
 * as get/set pairs with no checks.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;

public class MockShenLunReportGridItem implements Serializable {
    /**
     * is_answer and is_signed are ints, not booleans, so unset fields read 0 and any other value
     * is stored as given.
     */
    private int is_answer;
    private int is_signed;
    private int type;
    private String question_id;
    private int question_number;

    public int getIs_answer() {
        return is_answer;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public int getType() {
        return type;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public void setType(int type) {
        this.type = type;
    }
}
