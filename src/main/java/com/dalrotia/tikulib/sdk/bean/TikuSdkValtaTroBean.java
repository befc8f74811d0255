/*
 * Groups a description, a TikuSdkValtaTroRecent holding the recent-study rows with their ifMore
 * flag, a list of TeacherRecommendBean entries and an int shelf_if_null. Only getters and setters
 * exist, so recent and recommend stay null until set, and callers must check them before use.
 */
package com.dalrotia.tikulib.sdk.bean;

import com.dalrotia.books.bean.TeacherRecommendBean;

import java.util.List;

public class TikuSdkValtaTroBean {

    private String description;
    private TikuSdkValtaTroRecent recent;
    private List<TeacherRecommendBean> recommend;
    private int shelf_if_null;

    public String getDescription() {
        return description;
    }

    public TikuSdkValtaTroRecent getRecent() {
        return recent;
    }

    public List<TeacherRecommendBean> getRecommend() {
        return recommend;
    }

    public int getShelf_if_null() {
        return shelf_if_null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRecent(TikuSdkValtaTroRecent recent) {
        this.recent = recent;
    }

    public void setRecommend(List<TeacherRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setShelf_if_null(int shelf_if_null) {
        this.shelf_if_null = shelf_if_null;
    }
}
