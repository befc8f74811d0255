/*
 * Models one node of a shelf hierarchy, overriding getTitle, isHasMore and isShowSecond from
 * LevelItem, with child nodes in children and selection state in showSecond and
 * secondSelectPosition. Several getters normalize fields: getShelf_id turns null or empty into an
 * empty string, and getTitle falls back to name. getChildren returns an empty list for null, and
 * isHasMore relies on it to decide whether the node has anything below it.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import level.LevelItem;

public class PracticeShelfLevel extends LevelItem implements Serializable{

    private String shelf_id;
    private String title;
    private String parent_id;
    private String name;
    private String level;
    private int shelf_type; //书架类型
    private String sort;
    private boolean showSecond;
    private int secondSelectPosition;

    public List<PracticeShelfLevel> getChildren() {
        // When children is null, a new list is returned on each call and never stored, so adding
        // to it leaves the node unchanged; use setChildren instead.
        return children == null?new ArrayList<PracticeShelfLevel>():children;
    }

    private List<PracticeShelfLevel> children;
    private int next = 0;   //1 时表示有下一级的内容


    public String getShelf_id() {
        if (TextUtils.isEmpty(shelf_id)) return "";
        return shelf_id;
    }

    @Override
    public String getTitle() {
        if (!TextUtils.isEmpty(title)) return title;
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNext() {
        return next;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getShelf_type() {
        return shelf_type;
    }

    public String getSort() {
        return sort;
    }

    @Override
    public boolean isHasMore() {
        // Both conditions must hold: next of 1 with children null or empty gives false, and a
        // non-empty children list with next 0 also gives false.
        return next == 1 && getChildren().size() > 0;
    }

    @Override
    public boolean isShowSecond() {
        return showSecond;
    }

    public void setChildren(List<PracticeShelfLevel> children) {
        this.children = children;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setShelf_id(String shelf_id) {
        this.shelf_id = shelf_id;
    }

    public void setShelf_type(int shelf_type) {
        this.shelf_type = shelf_type;
    }

    public int getSecondSelectPosition() {
        return secondSelectPosition;
    }

    public void setSecondSelectPosition(int secondSelectPosition) {
        this.secondSelectPosition = secondSelectPosition;
    }

    public void setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
