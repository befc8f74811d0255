/*
 * Pairs the standard answer and score for one part of a question with the user's answer and score,
 * along with the material content and its analysis. All values are exposed through plain
 * accessors.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class MissPointBean implements Serializable {
    /**
     * The material and answer fields have no initializer, so each reads as null until its setter
     * runs.
     */
    private String material_analysis;
    private String material_content;
    private int part_id;
    private String standard_answer;
    /**
     * Both scores are Strings, so comparing the user's score with the standard score needs parsing
     * first. A null or non-numeric value cannot be parsed at that point.
     */
    private String standard_score;
    private String user_answer;
    private String user_score;

    public String getMaterial_analysis() {
        return material_analysis;
    }

    public String getMaterial_content() {
        return material_content;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getStandard_answer() {
        return standard_answer;
    }

    public String getStandard_score() {
        return standard_score;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setMaterial_analysis(String material_analysis) {
        this.material_analysis = material_analysis;
    }

    public void setMaterial_content(String material_content) {
        this.material_content = material_content;
    }

    public void setPart_id(int part_id) {
        this.part_id = part_id;
    }

    public void setStandard_answer(String standard_answer) {
        this.standard_answer = standard_answer;
    }

    public void setStandard_score(String standard_score) {
        this.standard_score = standard_score;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
