/*
 * Holds one entry of a smart-practice template list: category, difficulty, practice and record
 * ids, name, submit time and a done flag, plus a showDivider flag used for display. It has no
 * logic of its own. Every field is set and read through plain accessors, and the class implements
 * Serializable.
 */
package com.dalrotia.tikulib.beans.valtatro;

import java.io.Serializable;

/**
 * 类表述：练习册查询智能练习模板列表bean
 *
 */
public class ExerciseSmartBean implements Serializable {

    private String ai_practice_cate;
    /**
     * is_done is an int rather than a boolean, and nothing in this class gives its values a
     * meaning.
     */
    private int is_done;
    private String practice_difficulty;
    private String practice_id;
    private String practice_name;
    private String record_id;
    /**
     * submit_time is kept as the raw string, with no parsing.
     */
    private String submit_time;
    /**
     * showDivider is false until it is set.
     */
    private boolean showDivider;

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public String getAi_practice_cate() {
        return ai_practice_cate;
    }

    public int getIs_done() {
        return is_done;
    }

    public String getPractice_difficulty() {
        return practice_difficulty;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getPractice_name() {
        return practice_name;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setAi_practice_cate(String ai_practice_cate) {
        this.ai_practice_cate = ai_practice_cate;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public void setPractice_difficulty(String practice_difficulty) {
        this.practice_difficulty = practice_difficulty;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setPractice_name(String practice_name) {
        this.practice_name = practice_name;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }
}
