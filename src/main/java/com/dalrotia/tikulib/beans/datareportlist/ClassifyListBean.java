package com.dalrotia.tikulib.beans.datareportlist;

public class ClassifyListBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
