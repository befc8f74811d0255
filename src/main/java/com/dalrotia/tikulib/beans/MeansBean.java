/*
 * Plain data holder pairing a name with a pre_score, both kept as strings with no parsing or
 * checks.
 */
package com.dalrotia.tikulib.beans;

public class MeansBean {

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
