/*
 * Holds a difficulty description and a list of ValtaTroFoldBean rows; both are plain fields, and
 * the list stays null until setList is called.
 */
package com.dalrotia.component_exercise_book.bean;

import java.util.List;

public class NodeResult {

    private String difficulty_desc;
    private List<ValtaTroFoldBean> list;

    public String getDifficulty_desc() {
        return difficulty_desc;
    }

    public List<ValtaTroFoldBean> getList() {
        return list;
    }

    public void setDifficulty_desc(String difficulty_desc) {
        this.difficulty_desc = difficulty_desc;
    }

    public void setList(List<ValtaTroFoldBean> list) {
        this.list = list;
    }
}
