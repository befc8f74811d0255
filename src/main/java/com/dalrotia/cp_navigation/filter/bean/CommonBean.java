/*
 * Read-only holder for one node: ids, parent id, name, sort order, pinyin, specifi id and name,
 * leaf flag, level, click and selection state, a UrlBean link and a child list. There are no
 * setters or constructor arguments, so fields can only be filled by reflection, for example by a
 * JSON mapper. Any field that is not filled stays at 0, false or null.
 */
package com.dalrotia.cp_navigation.filter.bean;

import java.util.List;

public class CommonBean {
    private int id;
    private int pid;
    private String name;
    private int sort;
    private String pinyin;
    private int specifi_id;
    private String specifi_name;
    private boolean is_leaf;
    private int level;
    private boolean click_status;
    private boolean selected;
    private UrlBean url;
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getSpecifi_id() {
        return specifi_id;
    }

    public String getSpecifi_name() {
        return specifi_name;
    }

    public boolean isIs_leaf() {
        return is_leaf;
    }

    public int getLevel() {
        return level;
    }

    public boolean isClick_status() {
        return click_status;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this bean; it is null
     * when no list was filled in.
     */
    public List<ChildBean> getChild() {
        return child;
    }

    public UrlBean getUrl() {
        return url;
    }
}
