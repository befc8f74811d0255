/*
 * Carries one article-list section: display flags and numeric settings, a title and subtitle, the
 * article entries, and a list of integer children. All members are plain getters and setters with
 * no checks.
 */
package com.dalrotia.component_articlelist.bean;

import java.util.List;

public class ArticleListResult {

    private boolean visible;
    private int selectType;
    private String subtitle;
    private int id;
    private String title;
    private int search;
    private int sort;
    private int type;
    private int styleType;
    /**
     * Left unset, this and the two tag flags below are false, following Java defaults.
     */
    private boolean tagkeyword;
    private boolean tagcolumn;
    private boolean tagshow;
    /**
     * Entries in the shape ArticleListAdapter binds. Handing this list to its constructor or
     * setItems shares the list rather than copying it.
     */
    private List<ArticleListItemBean> items;
    /**
     * Null until set; nothing in this class fills it.
     */
    private List<Integer> children;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSearch() {
        return search;
    }

    public void setSearch(int search) {
        this.search = search;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public boolean isTagkeyword() {
        return tagkeyword;
    }

    public void setTagkeyword(boolean tagkeyword) {
        this.tagkeyword = tagkeyword;
    }

    public boolean isTagcolumn() {
        return tagcolumn;
    }

    public void setTagcolumn(boolean tagcolumn) {
        this.tagcolumn = tagcolumn;
    }

    public boolean isTagshow() {
        return tagshow;
    }

    public void setTagshow(boolean tagshow) {
        this.tagshow = tagshow;
    }

    public List<ArticleListItemBean> getItems() {
        return items;
    }

    public void setItems(List<ArticleListItemBean> items) {
        this.items = items;
    }

    public List<Integer> getChildren() {
        return children;
    }

    public void setChildren(List<Integer> children) {
        this.children = children;
    }


}
