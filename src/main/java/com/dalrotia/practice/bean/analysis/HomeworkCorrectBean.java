/*
 * Carries the correction of one homework question: its id, an integer score, a remark and two
 * lists of file entries, one for attachments and one for canvas data. It has plain getters and
 * setters and no checks.
 */
package com.dalrotia.practice.bean.analysis;

import com.dalrotia.practice.bean.AccessoriesFileBean;

import java.io.Serializable;
import java.util.List;

public class HomeworkCorrectBean implements Serializable {
    private List<AccessoriesFileBean> appendant;
    private List<AccessoriesFileBean> canvas_info;
    private int correct_score;
    private String question_id;
    private String remark;

    public List<AccessoriesFileBean> getAppendant() {
        return appendant;
    }

    /**
     * This accessor pair is named canvasInfo while the field is canvas_info. Anything that maps by
     * accessor name therefore sees a different key than anything that maps by field name.
     */
    public List<AccessoriesFileBean> getCanvasInfo() {
        return canvas_info;
    }

    public int getCorrect_score() {
        return correct_score;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setAppendant(List<AccessoriesFileBean> appendant) {
        this.appendant = appendant;
    }

    public void setCanvasInfo(List<AccessoriesFileBean> canvas_info) {
        this.canvas_info = canvas_info;
    }

    public void setCorrect_score(int correct_score) {
        this.correct_score = correct_score;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
