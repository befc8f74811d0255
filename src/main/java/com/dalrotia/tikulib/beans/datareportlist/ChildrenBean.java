/*
 * Holds one child node of an ability entry: float counters, a name and a category id, all stored
 * by ObjectBox, plus a nested list of further ChildrenBean objects. AbilityBean keeps a list of
 * these nodes, and each node can hold its own list, which gives a tree of any depth in memory.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.annotation.Entity;

import java.util.List;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class ChildrenBean {

    @Id
    private Long id;

    private float user_num ;
    private float user_correct_num ;
    private float stats;
    private String name;
    private String cate_id ;

    /**
     * Marked transient, so ObjectBox stores each node without its nested list, and a node read
     * back from the store has no children.
     */
    @Transient
    private List<ChildrenBean> children;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getStats() {
        return stats;
    }

    public float getUser_correct_num() {
        return user_correct_num;
    }

    public float getUser_num() {
        return user_num;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStats(float stats) {
        this.stats = stats;
    }

    public void setUser_correct_num(float user_correct_num) {
        this.user_correct_num = user_correct_num;
    }

    public void setUser_num(float user_num) {
        this.user_num = user_num;
    }
}
