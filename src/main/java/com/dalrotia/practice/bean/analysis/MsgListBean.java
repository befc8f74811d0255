/*
 * Represents a message thread as a tree. Each message carries its own id, a parent id, a question
 * id, a new flag and a list of child messages of the same type, so nested replies decode into
 * nested MsgListBean objects.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class MsgListBean implements Serializable {
    /**
     * child : [{"is_new":0,"msg":"嵌套","msg_id":28,"msg_object_type":1,"pid":27,"question_id":5}]
     * is_new : 0
     * msg : 数据库啊
     * msg_id : 27
     * msg_object_type : 1
     * pid : 0
     * question_id : 5
     */

    private List<MsgListBean> child;
    private int is_new;
    private String msg;
    private int msg_id;
    private int msg_object_type;
    /**
     * In the sample above, the nested message's pid of 27 matches its parent's msg_id of 27, and
     * the top message has pid 0. So pid ties a reply to the message it sits under.
     */
    private int pid;
    private int question_id;

    /**
     * Code that walks the whole thread has to recurse into each child's own getChild(). The list
     * is null until set, so recursion must stop on null as well as on an empty list.
     */
    public List<MsgListBean> getChild() {
        return child;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public int getMsg_object_type() {
        return msg_object_type;
    }

    public int getPid() {
        return pid;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setChild(List<MsgListBean> child) {
        this.child = child;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public void setMsg_object_type(int msg_object_type) {
        this.msg_object_type = msg_object_type;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
