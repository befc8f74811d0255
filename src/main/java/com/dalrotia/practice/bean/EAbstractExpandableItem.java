/*
 * Base for list rows that expand into child rows, satisfying the IExpandable contract. The
 * children live in a list created on demand, and the expanded state is kept in a boolean. Adding a
 * child or reading the whole list creates the list when it is missing. Lookups and removals treat
 * a missing list as empty.
 */
package com.dalrotia.practice.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelBase;

import java.util.ArrayList;
import java.util.List;

public abstract class EAbstractExpandableItem<T> extends ExerciseDetailLevelBase implements IExpandable<T> {
    public List<T> children;
    public boolean mExpandable = false;

    public void addSubItem(T item) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }

        this.children.add(item);
    }

    /**
     * Returns null when there are no children or the index is at or past the end.
     */
    public T getSubItem(int index) {
        return this.hasSubItem() && index < this.children.size()?this.children.get(index):null;
    }

    @Override
    public List<T> getSubItems() {
        // Creating the list here means callers always get a non-null list they can add to.
        if (this.children == null) {
            this.children = new ArrayList<>();
        }

        return this.children;
    }

    public boolean removeSubItem(T subItem) {
        return this.children != null && this.children.remove(subItem);
    }

    public boolean removeSubItem(int index) {
        if (this.children != null && index >= 0 && index < this.children.size()) {
            this.children.remove(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * An index outside 0..size-1, or a missing list, appends instead: with 3 children, index 3 or
     * 7 both add at the end.
     */
    public void addSubItem(int index, T subItem) {
        if (this.children != null && index >= 0 && index < this.children.size()) {
            this.children.add(index, subItem);
        } else {

            this.addSubItem(subItem);
        }
    }

    public boolean contains(T subItem) {
        return this.children != null && this.children.contains(subItem);
    }

    public int getSubItemPosition(T subItem) {
        return this.children != null?this.children.indexOf(subItem):-1;
    }

    public boolean hasSubItem() {
        return this.children != null && this.children.size() > 0;
    }

    @Override
    public boolean isExpanded() {
        return this.mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpandable = expanded;
    }

    /**
     * May store null; the next getSubItems or addSubItem call then starts a fresh list.
     */
    public void setSubItems(List<T> subItems) {
        this.children = subItems;
    }
}
