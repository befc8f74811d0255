/*
 * Groups a title with a list of ComponentModel items, set either through the two-argument
 * constructor or through the setters; the no-argument constructor leaves both null.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import java.util.List;

public class ComponentGroupModel {

    private String title;
    private List<ComponentModel> children;

    public ComponentGroupModel(){}

    public ComponentGroupModel(String title, List<ComponentModel> children) {
        this.title = title;
        this.children = children;
    }

    public List<ComponentModel> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(List<ComponentModel> children) {
        this.children = children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * children is appended by string concatenation, so a null list prints as the text null.
     */
    @Override
    public String toString() {
        return "ComponentGroupModel{" +
                "title='" + title + '\'' +
                ", children=" + children +
                '}';
    }
}
