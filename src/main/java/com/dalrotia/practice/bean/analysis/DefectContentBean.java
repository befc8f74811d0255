/*
 * Holds one entry of the defect list in an AI correction result: a part name and its text, both as
 * plain Strings.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;

public class DefectContentBean implements Serializable {

    private String list;
    private String part_name;

    public String getList() {
        return list;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }
}
