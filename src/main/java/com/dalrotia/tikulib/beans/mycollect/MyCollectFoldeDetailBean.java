/*
 * Holds one favorites folder: its numeric id, name, creation time text, question count and a
 * deletable flag.
 */
package com.dalrotia.tikulib.beans.mycollect;

public class MyCollectFoldeDetailBean {

    private int id;
    private String name;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String create_time;
    private int question_count;

    //0表示不能删除,1表示可以删除
    private int can_delete;

    /**
     * Returns the stored int as is; values other than 0 and 1 are not rejected.
     */
    public int getCan_delete() {
        return can_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setCan_delete(int can_delete) {
        this.can_delete = can_delete;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }
}
