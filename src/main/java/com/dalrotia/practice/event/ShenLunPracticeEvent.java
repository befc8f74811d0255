/*
 * Pairs an int type code, set at construction, with a flag string that stays null until setFlag
 * runs.
 */
package com.dalrotia.practice.event;

public class ShenLunPracticeEvent {
    /**
     * Type code for the constructor; in this class 0 is the only named value.
     */
    public static final int ENTER_EDIT_MODE = 0;

    private int type;
    private String flag;

    public ShenLunPracticeEvent(int type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public int getType() {
        return type;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
