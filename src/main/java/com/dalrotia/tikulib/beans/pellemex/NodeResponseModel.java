/*
 * Holds one response made of two lists, search entries and course_list parents, which callers read
 * and replace through plain getters and setters.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class NodeResponseModel {

    private List<NodeSearchModel> search;

    private List<NodeParentModel> course_list;

    public NodeResponseModel() {
    }

    /**
     * Keeps both lists by reference; either may be null, and the matching getter then returns
     * null.
     */
    public NodeResponseModel(List<NodeSearchModel> search, List<NodeParentModel> course_list) {
        this.search = search;
        this.course_list = course_list;
    }

    public List<NodeParentModel> getCourse_list() {
        return course_list;
    }

    public List<NodeSearchModel> getSearch() {
        return search;
    }

    public void setCourse_list(List<NodeParentModel> course_list) {
        this.course_list = course_list;
    }

    public void setSearch(List<NodeSearchModel> search) {
        this.search = search;
    }

    @Override
    public String toString() {
        // Each list is printed through its elements' own toString, and a null list prints as the
        // word null.
        return "NodeResponseModel{" +
                "search=" + search +
                ", course_list=" + course_list +
                '}';
    }
}
