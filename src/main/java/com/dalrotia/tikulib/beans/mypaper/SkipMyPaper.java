/*
 * Serializable carrier for one paper category: id, name, tree level, count and a has_note_only
 * value, all stored without checks.
 */
package com.dalrotia.tikulib.beans.mypaper;

import java.io.Serializable;

public class SkipMyPaper implements Serializable {
    private String cate_id;
    private String name;
    /**
     * level is a plain int; nothing here ties it to the 0, 1 and 2 levels of the paper tree beans.
     */
    private int level;
    private int count;
    /**
     * Kept as an int; nothing here restricts it to 0 or 1.
     */
    private int has_note_only;

    public String getCate_id() {
        return cate_id;
    }

    public int getCount() {
        return count;
    }

    public int getHas_note_only() {
        return has_note_only;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHas_note_only(int has_note_only) {
        this.has_note_only = has_note_only;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
