/*
 * Holds one growth-track record as plain fields with getters and setters, nesting a PreScoreBean
 * and a list of DatainfoBean entries. It performs no logic and no validation.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import java.util.List;

/**
 * Description：成长轨迹数据bean
 */

public class GrowthInfoBean {

    private int is_position;
    private String item_name;
    private String position_name;
    private PreScoreBean pre_score;
    private int user_position_id;

    /**
     * Stays null until set, so callers must check before iterating.
     */
    private List<DatainfoBean> datainfo;

    public List<DatainfoBean> getDatainfo() {
        return datainfo;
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

    public PreScoreBean getPre_score() {
        return pre_score;
    }

    public int getUser_position_id() {
        return user_position_id;
    }

    public void setDatainfo(List<DatainfoBean> datainfo) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // this object.
        this.datainfo = datainfo;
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

    public void setPre_score(PreScoreBean pre_score) {
        this.pre_score = pre_score;
    }

    public void setUser_position_id(int user_position_id) {
        this.user_position_id = user_position_id;
    }
}
