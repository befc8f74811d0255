/*
 * Plain carrier for a tab position together with a first-level and a second-level category id. All
 * three ints stay 0 until their setters are called, and the class has no other logic.
 */
package com.dalrotia.tikulib.beans.oldexambean;

public class PaperTabEvent {

    private int position;
    private int secondLevelId;
    private int firstLevelId;


    public int getFirstLevelId() {
        return firstLevelId;
    }

    public int getPosition() {
        return position;
    }

    public int getSecondLevelId() {
        return secondLevelId;
    }

    public void setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSecondLevelId(int secondLevelId) {
        this.secondLevelId = secondLevelId;
    }
}
