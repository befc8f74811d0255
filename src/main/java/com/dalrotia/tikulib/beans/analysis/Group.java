/*
 * Mutable holder bundling a group's name, its GroupHeader and its GroupItem rows; nothing here
 * keeps the three in step, and all start null.
 */
package com.dalrotia.tikulib.beans.analysis;

import java.util.ArrayList;

public class Group {
    private String groupName;
    private ArrayList<GroupItem> groupItems;
    private GroupHeader groupHeader;

    public GroupHeader getGroupHeader() {
        return groupHeader;
    }

    public ArrayList<GroupItem> getGroupItems() {
        return groupItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupHeader(GroupHeader groupHeader) {
        this.groupHeader = groupHeader;
    }

    /**
     * Stores the list by reference, so later edits to it show through getGroupItems.
     */
    public void setGroupItems(ArrayList<GroupItem> groupItems) {
        this.groupItems = groupItems;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
