/*
 * Holds a sub-item's id and name, the id and name of its parent, and an int position, through
 * getters and setters only.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or changing
 * fields makes earlier serialized instances fail to deserialize.
 */
public class SubBean implements Serializable {


    private String sub_id;
    private String sub_name;

    private String parentId;
    private String parentName;

    /**
     * Defaults to 0 when unset, which cannot be told apart from a deliberately set first position.
     */
    private int currentPosition;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
