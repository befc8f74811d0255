/*
 * Plain holder of a name and a pre_score, both strings. It has the same two fields as MeansBean
 * but no shared type.
 */
package com.dalrotia.tikulib.beans;

public class NumBean {

    private String name;
    private String pre_score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPre_score() {
        return pre_score;
    }

    public void setPre_score(String pre_score) {
        this.pre_score = pre_score;
    }
}
