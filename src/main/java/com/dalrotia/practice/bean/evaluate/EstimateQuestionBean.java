/*
 * Holds a json_url string and a list of exercise question records, through plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;
import java.util.List;

public class EstimateQuestionBean implements Serializable {
    /**
     * Java serialization of this object also writes the list and its QuestionBean elements, which
     * must themselves be serializable for it to succeed.
     */
    private static final long serialVersionUID=671434652276002699L;
    private String json_url;
    private List<QuestionBean> exer_recode;

    public List<QuestionBean> getExer_recode() {
        return exer_recode;
    }

    public String getJson_url() {
        return json_url;
    }

    public void setExer_recode(List<QuestionBean> exer_recode) {
        this.exer_recode = exer_recode;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }
}
