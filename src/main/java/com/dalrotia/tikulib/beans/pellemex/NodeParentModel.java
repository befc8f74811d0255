/*
 * Holder for a named group of NodeChildModel entries, with a constructor that sets both fields.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class NodeParentModel {
    private String name;
    private List<NodeChildModel> list;

    public NodeParentModel() {
    }

    public NodeParentModel(String name, List<NodeChildModel> list){
        this.name = name;
        this.list = list;
    }

    public List<NodeChildModel> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<NodeChildModel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The list is printed through its own toString. NodeChildModel does not override toString, so
     * each child shows as a default object identity rather than its fields.
     */
    @Override
    public String toString() {
        return "NodeParentModel{" +
                "name='" + name + '\'' +
                ", list=" + list +
                '}';
    }
}
