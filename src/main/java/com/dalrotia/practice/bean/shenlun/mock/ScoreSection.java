/*
 * Holds one score-section entry: three string ids, a display name and a selection flag, each
 * reached through a plain getter and setter with no checks. Any string field stays null until its
 * setter runs, and the flag starts false. Because the class implements Serializable, a whole
 * instance can be written out and read back with standard Java serialization.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;

public class ScoreSection implements Serializable {

    //模考板块ID
    private String content_section_id;
    private String question_id;
    private String score_section_id;
    private String score_section_name;
    //是否选中
    private boolean selected;

    public String getContent_section_id() {
        return content_section_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getScore_section_id() {
        return score_section_id;
    }

    public String getScore_section_name() {
        return score_section_name;
    }


    public boolean isSelected() {
        return selected;
    }

    public void setContent_section_id(String content_section_id) {
        this.content_section_id = content_section_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setScore_section_id(String score_section_id) {
        this.score_section_id = score_section_id;
    }

    public void setScore_section_name(String score_section_name) {
        this.score_section_name = score_section_name;
    }

    /**
     * Only this object's flag changes. Nothing else is updated or notified, so code holding a list
     * of sections must read isSelected again to see the new state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
