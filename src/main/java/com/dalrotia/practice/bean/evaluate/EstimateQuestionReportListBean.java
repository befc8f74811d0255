/*
 * Holds one row of a question report: an id, a signed flag, the full score and the user's score,
 * with plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;

public class EstimateQuestionReportListBean implements Serializable{
    /**
     * id : 1
     * is_signed : 0
     * score : 4
     * user_score : 3.25
     */

    private static final long serialVersionUID=3177543933441989468L;
    private int id;
    private int is_signed;
    private int score;
    /**
     * This is a String rather than an int like score, so a fraction such as 3.25 against a score
     * of 4 is kept exactly. Compare the two only after parsing.
     */
    private String user_score;

    public int getId() {
        return id;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public int getScore() {
        return score;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
