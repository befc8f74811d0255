/*
 * Plain holder for an exam's id, its name and an is_onsell int, read and written only through
 * getters and setters that do no checks.
 */
package com.dalrotia.tikulib.beans;

public class CheckPushExamBean {

    private String exam_id;

    private String exam_name;

    /**
     * An int flag, so an unset value reads as 0.
     */
    private int is_onsell;

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public int getIs_onsell() {
        return is_onsell;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setIs_onsell(int is_onsell) {
        this.is_onsell = is_onsell;
    }
}
