/*
 * Carries the data for the practice-book main page: a description, a shelf_if_null int, the
 * recent-study block and a list of recommended TeacherRecommendBean items.
 */
package com.dalrotia.tikulib.beans.valtatro;

import com.dalrotia.books.bean.TeacherRecommendBean;

import java.util.List;

/**
 * 类表述：习册主页二级接口
 *
 */
public class MainValtaTroBean {

    private String description;
    private int shelf_if_null;

    public String getDescription() {
        return description;
    }

    public int getShelf_if_null() {
        return shelf_if_null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShelf_if_null(int shelf_if_null) {
        this.shelf_if_null = shelf_if_null;
    }

    /**
     * recent wraps the recent-study list together with its ifMore int. Both recent and recommend
     * stay null unless they are set.
     */
    private MainValtaTroRecent recent;
    private List<TeacherRecommendBean> recommend;

    public MainValtaTroRecent getRecent() {
        return recent;
    }

    public void setRecent(MainValtaTroRecent recent) {
        this.recent = recent;
    }

    public List<TeacherRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<TeacherRecommendBean> recommend) {
        this.recommend = recommend;
    }
}
