/*
 * Groups a list of materials with a list of questions, with plain accessors and no checks.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the fields change, and
 * older serialized copies no longer load.
 */
public class EstimateQuestionContentBean implements Serializable{
    private List<MaterialBean> material;
    private List<QuestionBean> question;

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }
}
