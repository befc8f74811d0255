/*
 * Plain holder for one child node: name, coding, android_key, a type code and long start and end
 * times. It has no logic.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class NodeChildModel {
    private String name;
    private String coding;
    private String android_key;
    private long start_time;
    private long end_time;
    private int type;

    public String getAndroid_key() {
        return android_key;
    }

    public String getCoding() {
        return coding;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getName() {
        return name;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getType() {
        return type;
    }

    public void setAndroid_key(String android_key) {
        this.android_key = android_key;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
