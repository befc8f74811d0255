/*
 * Has the same shape as EstimateQuestionContentBean, except that its question list holds
 * parsed-question entries. Materials and questions are held side by side with plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;
import java.util.List;

public class EstimateQuestionParseContentBean implements Serializable {
    /**
     * Declared explicitly so that field-compatible changes keep older serialized copies readable.
     */
    private static final long serialVersionUID=6809936946835177746L;

    private List<MaterialBean> material;
    private List<ParseQuestionBean> question;

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public List<ParseQuestionBean> getQuestion() {
        return question;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    public void setQuestion(List<ParseQuestionBean> question) {
        this.question = question;
    }
}
