/*
 * Holds one question's number, id and int status, plus named constants for the status codes 0 to
 * 4.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

public class SubjectiveSheetStatus {

    private String num;
    private String question_id;
    private int status;

    /**
     * These constants are final instance fields, not static. They can only be read through an
     * object, and each object carries its own copy. setStatus does not check values against them.
     */
    public final int PAPER_IMAGE_WAIT_UPLOAD = 0;//待上传
    public final int PAPER_IMAGE_DISCERN = 1;//识别中
    public final int PAPER_IMAGE_WAIT_SUBMIT = 2;//处理好
    public final int PAPER_IMAGE_DONE = 3;//已提交
    public final int PAPER_IMAGE_FAIL = 4;//处理失败

    public String getNum() {
        return num;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getStatus() {
        return status;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
