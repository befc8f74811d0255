/*
 * Mutable holder for an exam id, a paper id and a practice id, plus two int codes, jump_exam_type
 * and tiku_sdk_type. There is no constructor or validation, so until a setter runs the strings
 * stay null and the ints stay 0, and readers must handle both.
 */
package com.dalrotia.tikulib.sdk.bean;

public class TikuSdkMockPushModel {

    private String exam_id;
    private int jump_exam_type;
    private String paper_id;
    private String practice_id;
    private int tiku_sdk_type;

    public String getExam_id() {
        return exam_id;
    }

    public int getJump_exam_type() {
        return jump_exam_type;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getTiku_sdk_type() {
        return tiku_sdk_type;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setJump_exam_type(int jump_exam_type) {
        this.jump_exam_type = jump_exam_type;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setTiku_sdk_type(int tiku_sdk_type) {
        this.tiku_sdk_type = tiku_sdk_type;
    }
}
