/*
 * Carries one labelled score as two strings, so a value like the sample fraction is kept as text
 * and never parsed here.
 */
package com.dalrotia.tikulib.beans;

public class TotalBean {

    /**
     * name : 总得分
     * pre_score : 2/10
     */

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
