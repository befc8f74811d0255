/*
 * Forms a tree of knowledge points. Each node holds its id and name, its rating and average rating
 * as strings, a pack_up flag, and its child nodes in a list of the same type.
 */
package com.dalrotia.tikulib.beans.datareport;

import java.util.List;

/**
 * 能力图谱
 */
public class AbilityValueBean {
    /**
     * Null on a node that was never given children, so a walk over the tree must check it before
     * descending.
     */
    private List<AbilityValueBean> children;
    private int kp_id;
    private String kp_name;
    private boolean pack_up;
    //能力指数
    private String rating;
    //能力均值
    private String rating_avg;

    public List<AbilityValueBean> getChildren() {
        return children;
    }

    public int getKp_id() {
        return kp_id;
    }

    public String getKp_name() {
        return kp_name;
    }

    public String getRating() {
        return rating;
    }

    public String getRating_avg() {
        return rating_avg;
    }

    public boolean isPack_up() {
        return pack_up;
    }

    public void setChildren(List<AbilityValueBean> children) {
        this.children = children;
    }

    public void setKp_id(int kp_id) {
        this.kp_id = kp_id;
    }

    public void setKp_name(String kp_name) {
        this.kp_name = kp_name;
    }

    public void setPack_up(boolean pack_up) {
        this.pack_up = pack_up;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_avg(String rating_avg) {
        this.rating_avg = rating_avg;
    }
}
