/*
 * Describes one selectable project, holding two int counts and a subject id and name as strings,
 * with no logic except a default for a missing id.
 */
package com.dalrotia.tikulib.beans;

/**
 * 描述： 选择考试项目的实体
 */

public class SelectProjectBean {


    private int num;
    private String subject_id;
    private String subject_name;
    private int has_note_num;


    public int getHas_note_num() {
        return has_note_num;
    }

    public int getNum() {
        return num;
    }

    public String getSubject_id() {
        // An id that was never set, or was set to null, reads back as "-1", so this getter never
        // returns null. An empty string is returned unchanged.
        if (subject_id == null) {
            return "-1";
        }
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setHas_note_num(int has_note_num) {
        this.has_note_num = has_note_num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
