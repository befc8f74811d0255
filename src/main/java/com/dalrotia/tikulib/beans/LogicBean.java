/*
 * Same shape as GeneralBean: a name and a pre_score kept as Strings, which read null until set and
 * are not parsed here.
 */
package com.dalrotia.tikulib.beans;

public class LogicBean {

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
