/*
 * Holds one question as Serializable data, with score text, a list of answer strings and an
 * is_signed int, plus two public lists of Android Path and Paint pairs that sit beside the data
 * but are marked transient, keeping them out of its serialized form.
 */
package com.dalrotia.practice.bean.evaluate;

import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBean implements Serializable {

    private static final long serialVersionUID = -5301637306113063976L;

    private String stem;
    private String question_id;
    private String user_score;
    private String question_number;
    private String note;
    private String score;
    private int is_signed;

    private List<String> answer;

    // Drawn strokes and their undo history; not serialized.
    public transient ArrayList<Pair<Path, Paint>> paths = new ArrayList<Pair<Path, Paint>>();
    /**
     * Java deserialization does not run field initializers for a Serializable class, so both
     * transient lists are null on an instance read back from a stream and must be recreated before
     * use.
     */
    public transient ArrayList<Pair<Path,Paint>> undoPaths = new ArrayList<Pair<Path,Paint>>();

    public List<String> getAnswer() {
        return answer;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getNote() {
        return note;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_number() {
        return question_number;
    }

    public String getScore() {
        return score;
    }

    public String getStem() {
        return stem;
    }

    /**
     * The accessor pair for user_score is named getUserScore and setUserScore, not after the
     * field.
     */
    public String getUserScore() {
        return user_score;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }
}
