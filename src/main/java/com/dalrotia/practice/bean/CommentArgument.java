/*
 * Serializable carrier for the arguments of a comment request: an origin code and a record id,
 * optionally narrowed by a level and a level id that are only set through the four-argument
 * constructor or the setters.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

public class CommentArgument implements Serializable {
    private int origin;
    private String record_id;
    private int level;//level = 1是书籍课后练习试题；level = 2是nineclass模块（上海每日一练，真题精选等试题）
    private String level_id;//若为level = 1，level_id=record_id；若为level = 2，level_id=machine_id

    /**
     * Leaves level at 0 and level_id null, so a reader checking for level 1 or 2 matches neither
     * case.
     */
    public CommentArgument(int origin, String record_id) {
        this.origin = origin;
        this.record_id = record_id;
    }

    public CommentArgument(int origin, String record_id, int level, String level_id) {
        this.origin = origin;
        this.record_id = record_id;
        this.level = level;
        this.level_id = level_id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevel_id() {
        return level_id;
    }

    public int getOrigin() {
        return origin;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
