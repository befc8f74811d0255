package com.dalrotia.tikulib.beans.pellemex;

public class NodeSearchModel {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
