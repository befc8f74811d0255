/*
 * Plain holder for a live session's identifiers (cid, lesson, course, room) and an int
 * has_playback flag. It has no logic.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class LiveInfo {

    private String cid;
    private String less_id;
    private String course_id;
    private String room_id;
    private int has_playback;

    public String getCid() {
        return cid;
    }

    public String getLess_id() {
        return less_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getHas_playback() {
        return has_playback;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setLess_id(String less_id) {
        this.less_id = less_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setHas_playback(int has_playback) {
        this.has_playback = has_playback;
    }

}
