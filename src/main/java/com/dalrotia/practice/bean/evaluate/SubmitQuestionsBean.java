/*
 * Holds one question's id, number, score and user score as text plus an int is_signed, the same
 * set ZhuGuanTiRecordBean.QuestionsBean carries except that there question_number is an int.
 */
package com.dalrotia.practice.bean.evaluate;

public class SubmitQuestionsBean {

    private String question_id;
    private String question_number;
    private String question_score;
    private String user_score;
    /**
     * is_signed is an int and reads as 0 when never set, unlike the text fields, which read as
     * null.
     */
    private int is_signed;

    public int getIs_signed() {
        return is_signed;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_number() {
        return question_number;
    }

    public String getQuestion_score() {
        return question_score;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public void setQuestion_score(String question_score) {
        this.question_score = question_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
