/*
 * Base for list items that can expand to show children, implementing the adapter library's
 * IExpandable. Children live in a lazily created list: both addSubItem overloads and getSubItems
 * create it on first use, while the read and remove methods treat a null list as empty.
 * mExpandable holds the state that isExpanded reports.
 */
package com.dalrotia.tikulib.beans;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAbstractExpandableItem<T> implements IExpandable<T> {
    public List<T> children;
    public boolean mExpandable = false;

    public void addSubItem(T item) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(item);
    }

    /**
     * Returns null both when there are no children and when position is at or past the end, for
     * example position 3 with 3 children.
     */
    public T getSubItem(int position) {
        if (hasSubItem() && position < children.size()) {
            return children.get(position);
        } else {
            return null;
        }
    }

    @Override
    public List<T> getSubItems() {
        if(children==null){
            children = new ArrayList<>();
        }
        // Creates an empty list instead of returning null. Callers can add to the result directly,
        // and it becomes the item's own list.
        return children;
    }

    public boolean removeSubItem(T item) {
        return children != null && children.remove(item);
    }

    public boolean removeSubItem(int position) {
        if (children != null && position >= 0 && position < children.size()) {
            children.remove(position);
            return true;
        } else {
            return false;
        }
    }

    /**
     * An out-of-range position falls back to appending at the end; this includes one equal to the
     * size, or any position while the list does not exist yet.
     */
    public void addSubItem(int position, T item) {
        if (children != null && position >= 0 && position < children.size()) {
            children.add(position, item);
        } else {
            addSubItem(item);
        }
    }

    public boolean contains(T item) {
        return children != null && children.contains(item);
    }

    public int getSubItemPosition(T item) {
        return children != null ? children.indexOf(item) : -1;
    }

    public boolean hasSubItem() {
        return children != null && children.size() > 0;
    }

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    /**
     * Keeps the given list object itself, and null is accepted; getSubItems later replaces null
     * with a new empty list.
     */
    public void setSubItems(List<T> items) {
        children = items;
    }
}
