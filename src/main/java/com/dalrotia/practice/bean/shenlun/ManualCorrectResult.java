/*
 * Holds six string fields and a list of nested sheet entries, each entry wrapping one image
 * string, all set and read through plain accessors with no checks. Both the outer class and the
 * nested entry type implement Serializable, so the whole object graph can pass through Java object
 * serialization.
 */
package com.dalrotia.practice.bean.shenlun;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field makes earlier serialized copies unreadable.
 */
public class ManualCorrectResult implements Serializable {
    private String advice;// 建议改进
    /**
     * Declared as the List interface, so serialization succeeds only if the list actually assigned
     * is itself serializable, as ArrayList is.
     */
    private List<AnswerSheetBean> answer_sheet;
    private String cdn_download_url;
    private String evaluation;// 总评
    private String issue;// 老师问题记录分析
    private String merit;// 亮点
    /**
     * Kept as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String score;// 得分

    public String getAdvice() {
        return advice;
    }

    public List<AnswerSheetBean> getAnswer_sheet() {
        return answer_sheet;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getIssue() {
        return issue;
    }

    public String getMerit() {
        return merit;
    }

    public String getScore() {
        return score;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAnswer_sheet(List<AnswerSheetBean> answer_sheet) {
        this.answer_sheet = answer_sheet;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMerit(String merit) {
        this.merit = merit;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Must be Serializable because the outer object writes out its answer_sheet elements; without
     * it, writing a filled list throws NotSerializableException.
     */
    public static class AnswerSheetBean implements Serializable {
        private String correction_img;

        public String getCorrection_img() {
            return correction_img;
        }

        public void setCorrection_img(String correction_img) {
            this.correction_img = correction_img;
        }
    }
}
