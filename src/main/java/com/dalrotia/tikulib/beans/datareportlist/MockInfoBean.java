/*
 * Holds one item's list of MockBean records together with the item name and position details, set
 * and read through plain accessors that check nothing.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import java.util.List;

public class MockInfoBean {

    /**
     * Plain int; the class puts no limit on its values.
     */
    private int is_position;
    private String item_name;
    /**
     * Null until setMock is called, and the getter returns that same list, so callers iterating it
     * must handle null.
     */
    private List<MockBean> mock;
    private String position_name;
    private int user_position_id;

    public int getIs_position() {
        return is_position;
    }

    public String getItem_name() {
        return item_name;
    }

    public List<MockBean> getMock() {
        return mock;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getUser_position_id() {
        return user_position_id;
    }

    public void setIs_position(int is_position) {
        this.is_position = is_position;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setMock(List<MockBean> mock) {
        this.mock = mock;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setUser_position_id(int user_position_id) {
        this.user_position_id = user_position_id;
    }


}
