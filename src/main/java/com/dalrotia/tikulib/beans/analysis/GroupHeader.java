/*
 * Header entry for a group, holding its name and whether it is in the first or the last group.
 */
package com.dalrotia.tikulib.beans.analysis;

public class GroupHeader {
    private String groupName;
    /**
     * Both flags default false and are independent; a lone group can be marked first and last at
     * once.
     */
    private boolean isInFirstGroup = false;
    private boolean isInLastGroup = false;

    public String getGroupName() {
        return groupName;
    }

    public boolean isInFirstGroup() {
        return isInFirstGroup;
    }

    public boolean isInLastGroup() {
        return isInLastGroup;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInFirstGroup(boolean inFirstGroup) {
        isInFirstGroup = inFirstGroup;
    }

    public void setInLastGroup(boolean inLastGroup) {
        isInLastGroup = inLastGroup;
    }

}
