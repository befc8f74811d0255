/*
 * Groups the four values that locate one question in a report (the record id, the question id, its
 * number and its form) and is Serializable, so the group can travel as a single object wherever
 * Java serialization is used.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 封装报告页面 选项位置参数
 **/
public class ScoreReportWrongItem implements Serializable {
    private int form;
    private String question_id;
    private int question_number;
    private String record_id;

    public int getForm() {
        return form;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
