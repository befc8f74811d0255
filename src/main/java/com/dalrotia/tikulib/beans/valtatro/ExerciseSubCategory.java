/*
 * Plain bean for one sub-category. It holds a name, a description, a shelf id, a has_selected int
 * and a list of TeacherRecommendBean children.
 */
package com.dalrotia.tikulib.beans.valtatro;

import com.dalrotia.books.bean.TeacherRecommendBean;

import java.util.ArrayList;

/**
 * 类表述：子类别
 *
 */
public class ExerciseSubCategory {

    private String desc;
    private String name;
    private String shelf_id;
    /**
     * has_selected is an int flag, and this class gives its values no meaning.
     */
    private int has_selected;
    /**
     * children is public and also has accessors, so callers can read or replace the list either
     * way. It stays null unless it is set.
     */
    public ArrayList<TeacherRecommendBean> children;

    public ArrayList<TeacherRecommendBean> getChildren() {
        return children;
    }

    public String getDesc() {
        return desc;
    }

    public int getHas_selected() {
        return has_selected;
    }

    public String getName() {
        return name;
    }

    public String getShelf_id() {
        return shelf_id;
    }

    public void setChildren(ArrayList<TeacherRecommendBean> children) {
        this.children = children;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHas_selected(int has_selected) {
        this.has_selected = has_selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShelf_id(String shelf_id) {
        this.shelf_id = shelf_id;
    }
}
