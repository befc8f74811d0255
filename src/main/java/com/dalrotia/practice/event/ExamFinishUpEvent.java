/*
 * Carries an exam paper ID as an int and the paper's subject ID as a string. Both are set after
 * construction and read as 0 and null until then.
 */
package com.dalrotia.practice.event;

/**
 * 答题结束事件
 */

public class ExamFinishUpEvent {
    private int examPaperId;
    private String mock_subject_id;//试卷对应的科目id

    public int getExamPaperId() {
        return examPaperId;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }
}
