/*
 * Pairs a position with a score section ID string, both given to the constructor. Setters let any
 * holder replace either value later, so a receiver sees whatever was set last.
 */
package com.dalrotia.practice.event;

/**
 * 选中题目回传的flag 事件
 */

public class HFJGFlagSelectedEvent {
    private int whichPosition;
    private String score_section_id;//题目的分组id

    public HFJGFlagSelectedEvent(int whichPosition, String score_section_id) {
        this.whichPosition = whichPosition;
        this.score_section_id = score_section_id;
    }

    public String getScore_section_id() {
        return score_section_id;
    }

    public int getWhichPosition() {
        return whichPosition;
    }

    public void setScore_section_id(String score_section_id) {
        this.score_section_id = score_section_id;
    }

    public void setWhichPosition(int whichPosition) {
        this.whichPosition = whichPosition;
    }
}
