/*
 * Pairs a name with pre_score, both kept as Strings, so any numeric use of the score must parse it
 * first.
 */
package com.dalrotia.tikulib.beans;

public class SpeaksBean {

    private String name;
    private String pre_score;

    public String getName() {
        return name;
    }

    public String getPre_score() {
        return pre_score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPre_score(String pre_score) {
        this.pre_score = pre_score;
    }
}
