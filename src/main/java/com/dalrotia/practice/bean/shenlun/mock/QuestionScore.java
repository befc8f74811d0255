/*
 * Pairs a question_id with an ArrayList of ScoreSection entries. The getter returns that same
 * list, which is null until set, and Java serialization needs each ScoreSection element to be
 * Serializable too.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionScore implements Serializable {
    private String question_id;
    private ArrayList<ScoreSection> score_section;

    public String getQuestion_id() {
        return question_id;
    }

    public ArrayList<ScoreSection> getScore_section() {
        return score_section;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setScore_section(ArrayList<ScoreSection> score_section) {
        this.score_section = score_section;
    }
}
