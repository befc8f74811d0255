/*
 * Carries a question id and a record id, both as strings, through plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;

/**
 * 传递question_id,record_id对象
 */
public class AllIdBean implements Serializable {

    /**
     * This value is fixed so that instances serialized earlier still deserialize after unrelated
     * edits; changing it breaks that compatibility.
     */
    private static final long serialVersionUID=6820658044820173048L;
    private String question_id;
    private String record_id;

    public String getQuestion_id() {
        return question_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
