/*
 * Holds one exam's type, id, name and subject id as plain data, with ids as int rather than the
 * text ids of EvaluateUserPositionResponse.ExamBean; unset ints read as 0 and an unset name as
 * null.
 */
package com.dalrotia.practice.bean.evaluate;

public class ExamBean {

    private int exam_type;
    private int id;
    private String name;
    private int subject_id;

    public int getExam_type() {
        return exam_type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }
}
