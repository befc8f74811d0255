/*
 * Groups one tag String with a list of CourseLeafBeanItem entries. Both are stored and returned as
 * given, so either may be null.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class CourseLeafBean {
    private List<CourseLeafBeanItem> leaf;
    private String tag;

    public List<CourseLeafBeanItem> getLeaf() {
        return leaf;
    }

    public void setLeaf(List<CourseLeafBeanItem> leaf) {
        this.leaf = leaf;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
