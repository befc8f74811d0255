/*
 * Represents one row of a sectioned list: either a header carrying a title or a content row
 * carrying course fields. SectionEntity keeps the header flag and title passed to the constructor.
 */
package com.dalrotia.tikulib.beans.pellemex;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CourseLeafBeanItem extends SectionEntity {
    private String cid;
    private String leaf;
    private String name;
    private String newcid;
    private String parentid;

    /**
     * Turns a null or empty cid into "", so callers always get a non-null String from this getter.
     * The other getters return null when unset.
     */
    public String getCid() {
        if(!TextUtils.isEmpty(cid))
            return cid;
        return "";
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public CourseLeafBeanItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewcid() {
        return newcid;
    }

    public void setNewcid(String newcid) {
        this.newcid = newcid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
}
