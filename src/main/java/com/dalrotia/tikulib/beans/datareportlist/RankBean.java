/*
 * Ranking record stored by ObjectBox. RankBean_ describes its fields, and RankBeanCursor reads
 * them through these getters and writes the assigned id back through setId.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class RankBean {

    /**
     * Null marks an object that has not been stored; RankBeanCursor.put sends 0 in that case and
     * then sets the id the store returns.
     */
    @Id
    private Long id;

    /**
     * RankBeanCursor.put writes each of these floats in a separate collect call, because every
     * call has room for only one float.
     */
    private float below_num;
    private float total_num;
    /**
     * A null string here is skipped by put, not written.
     */
    private String  item_name;
    private int is_position;
    private String  position_name;
    private int user_position_id;




    public float getBelow_num() {
        return below_num;
    }

    public Long getId() {
        return id;
    }

    public int getIs_position() {
        return is_position;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public float getTotal_num() {
        return total_num;
    }

    public int getUser_position_id() {
        return user_position_id;
    }

    public void setBelow_num(float below_num) {
        this.below_num = below_num;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_position(int is_position) {
        this.is_position = is_position;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setTotal_num(float total_num) {
        this.total_num = total_num;
    }

    public void setUser_position_id(int user_position_id) {
        this.user_position_id = user_position_id;
    }
}
