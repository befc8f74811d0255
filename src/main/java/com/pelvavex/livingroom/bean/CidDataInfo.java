/*
 * Holds lesson fields, all stored as plain strings, including the live start and end times.
 * Nothing here parses or checks them. Any field not set stays null.
 */
package com.pelvavex.livingroom.bean;

public class CidDataInfo {

    public String cid;
    public String sid;
    public String lesson_title;
    public String map;
    public String lesson_type;
    public String zhibo_end_time;
    public String zhibo_start_time;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * sid has a getter but no setter, so only a direct write to the public field changes it.
     */
    public String getSid() {
        return sid;
    }

    /**
     * The time is returned as the raw string, with no conversion to a number or date.
     */
    public String getZhibo_end_time() {
        return zhibo_end_time;
    }

    public void setZhibo_end_time(String zhibo_end_time) {
        this.zhibo_end_time = zhibo_end_time;
    }

    public String getZhibo_start_time() {
        return zhibo_start_time;
    }

    public void setZhibo_start_time(String zhibo_start_time) {
        this.zhibo_start_time = zhibo_start_time;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(String lesson_type) {
        this.lesson_type = lesson_type;
    }
}
