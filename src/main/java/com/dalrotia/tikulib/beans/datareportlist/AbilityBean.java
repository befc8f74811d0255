/*
 * Holds one ability entry: a name, five integer counters and a list of child entries. ObjectBox
 * stores the id, the name and the counters in one row. The child list is marked transient, so it
 * lives only in memory and is gone after the object is stored and read back.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.annotation.Entity;

import java.util.List;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class AbilityBean {
    /**
     * A null id marks an object not yet stored; AbilityBeanCursor.put sends it as 0 and then
     * writes the id the store returns back through setId.
     */
    @Id
    private Long id;

    private String name;
    private int total_num;
    private int total_correct_num;
    private int user_num;
    private int user_correct_num;
    private int stats;
    @Transient
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStats() {
        return stats;
    }

    public int getTotal_correct_num() {
        return total_correct_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getUser_correct_num() {
        return user_correct_num;
    }

    public int getUser_num() {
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

    public void setStats(int stats) {
        this.stats = stats;
    }

    public void setTotal_correct_num(int total_correct_num) {
        this.total_correct_num = total_correct_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setUser_correct_num(int user_correct_num) {
        this.user_correct_num = user_correct_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }
}
