/*
 * Holds one parsed question, its text fields, ids, type, order and a list of ParseAnswerBean
 * answers, as plain Serializable data whose getters and setters store and return values unchanged.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;
import java.util.List;

public class ParseQuestionBean implements Serializable {

    /**
     * Changing this number stops instances written before the change from being read back.
     */
    private static final long serialVersionUID = 6959283827460782130L;

    /**
     * score and user_score are text, while the ids, type, parent_material_id and order are int and
     * read as 0 when never set.
     */
    private String score;
    private String stem;
    private int question_id;
    private int id;
    private int type;
    private String note;
    private String explain;
    private String user_score;

    /**
     * ParseAnswerBean is Serializable too, but the List object itself must also be serializable
     * for writing to succeed; getAnswer returns the stored list, not a copy.
     */
    private List<ParseAnswerBean> answer;

    private int parent_material_id;

    private int order;

    public List<ParseAnswerBean> getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public int getOrder() {
        return order;
    }

    public int getParent_material_id() {
        return parent_material_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getScore() {
        return score;
    }

    public String getStem() {
        return stem;
    }

    public int getType() {
        return type;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setAnswer(List<ParseAnswerBean> answer) {
        this.answer = answer;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParent_material_id(int parent_material_id) {
        this.parent_material_id = parent_material_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
