/*
 * Pairs a numeric id with a pack_name string; the getters and setters store and return both values
 * without checks.
 */
package com.dalrotia.tikulib.learningpackage.beans;

public class LearnCodeInfo {

    private int id;
    private String pack_name;

    public int getId() {
        return id;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }
}
