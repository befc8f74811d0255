/*
 * Holds one question's result in a paper report: correctness, answered and signed markers as ints,
 * its number and the user's answer as strings, a long duration, a form code and the score as a
 * string. The accessors only read and write fields.
 */
package com.dalrotia.practice.bean;

public class PaperReportAnswer {

    /**
     * Stored as an int, not a boolean, so callers compare against whatever values the source
     * sends; unset ones read 0.
     */
    private int is_correct;
    private String question_number;

    private int answered;
    private long duration;
    private int form;
    /**
     * The score is text, so numeric use needs parsing by the caller, e.g. "2.5" to 2.5.
     */
    private String user_score;
    private int is_signed;
    private String user_answer;

    public int getAnswered() {
        return answered;
    }

    public long getDuration() {
        return duration;
    }

    public int getForm() {
        return form;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getQuestion_number() {
        return question_number;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
