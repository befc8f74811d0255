/*
 * Holds one entry of the merit list inside an AI correction result: a single text string plus the
 * part id and part name it belongs to, kept as Serializable data with plain getters and setters.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class AIMeritContentBean implements Serializable {

    private String list;
    private int part_id;
    private String part_name;

    public String getList() {
        return list;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setPart_id(int part_id) {
        this.part_id = part_id;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }
}
