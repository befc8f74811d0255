/*
 * Pairs an integer group id with the list of Exercise objects in that group, using plain getters
 * and setters and no checks.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class GroupExerciseBean {

    private int groupId;
    private List<Exercise> list;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
    public List<Exercise> getList() {
        return list;
    }

    public void setList(List<Exercise> list) {
        this.list = list;
    }

}
