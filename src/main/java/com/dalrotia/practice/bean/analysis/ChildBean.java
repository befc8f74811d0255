/*
 * Holds one message node: an object type code, a new flag, a pid, a question id, the message text
 * and id, and a child list whose element type is left open.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class ChildBean implements Serializable {

    private int msg_object_type;
    private int is_new;
    private int pid;
    private int question_id;
    private String msg;
    private int msg_id;
    /**
     * Because the field is List<?>, readers get elements only as Object and must cast them.
     * Nothing except null can be added through this reference, so the whole list is replaced
     * through setChild instead.
     */
    private List<?> child;

    public int getMsg_object_type() {
        return msg_object_type;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getPid() {
        return pid;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public List<?> getChild() {
        return child;
    }

    public void setMsg_object_type(int msg_object_type) {
        this.msg_object_type = msg_object_type;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setChild(List<?> child) {
        this.child = child;
    }

}
