/*
 * A mutable tree node for a selectable flag: each item carries an id, a name, a description, a
 * selected mark, a status and its own list of child items.
 */
package com.dalrotia.cp_flag;

import java.util.ArrayList;
import java.util.List;

public class FlagItem{
    /**
     * The empty default list is replaced by whatever the constructor receives, so children can end
     * up null if null is passed in.
     */
    public List<FlagItem> children = new ArrayList<>();
    public int id;
    /**
     * Status is not set by the constructor and stays 0 until setStatus is called.
     */
    public int status = 0;
    /**
     * Selected has no getter or setter and is read and written through the public field.
     */
    public boolean selected = false;
    public String name;
    public String description;

    // 构造函数
    public FlagItem(int id, String name, boolean selected, String description, List<FlagItem> children) {
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.description = description;
        this.children = children;
    }

    // getters and setters

    public List<FlagItem> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setChildren(List<FlagItem> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
