/*
 * A lesson tree node with a code, name and type, a list of children, a link to its parent object,
 * and parent_coding naming the parent by code. Nothing here keeps those three links in step, so
 * code that builds the tree must set them together.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class OpenLessonBean {
    private List<OpenLessonBean> children;

    private String              coding;

    private String              name;

    private OpenLessonBean parent;

    private String              parent_coding;

    private int                 type;

    public List<OpenLessonBean> getChildren() {
        return children;
    }

    public String getCoding() {
        return coding;
    }

    public String getName() {
        return name;
    }

    public OpenLessonBean getParent() {
        return parent;
    }

    public String getParent_coding() {
        return parent_coding;
    }

    public int getType() {
        return type;
    }

    /**
     * True whenever parent is unset, which covers top nodes and also nodes whose parent link was
     * never filled in, even if parent_coding is set.
     */
    public boolean isRoot() {
        return parent == null;
    }

    public void setChildren(List<OpenLessonBean> children) {
        this.children = children;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(OpenLessonBean parent) {
        this.parent = parent;
    }

    public void setParent_coding(String parent_coding) {
        this.parent_coding = parent_coding;
    }

    public void setType(int type) {
        this.type = type;
    }
}
