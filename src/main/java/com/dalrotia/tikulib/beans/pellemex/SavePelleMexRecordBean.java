/*
 * Carries one study-progress record as plain fields with getters and setters and no logic of its
 * own; because it is Serializable, every value stored in its fields must itself be serializable.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class SavePelleMexRecordBean implements Serializable {
    /**
     * Changing this value makes Java serialization reject previously serialized instances with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 37700388638L;

    private String cid;
    private String course_structure_id;
    private String course_structure_name;
    private String course_type;
    private String current_position;
    private String device_source;
    /**
     * These three flags are Strings here, while StudyRecordListBean keeps is_live and is_complete
     * as ints, so copying between the two beans needs a conversion.
     */
    private String is_complete;
    private String is_live;
    private String is_online;
    /**
     * An int that reads 0 when never set, unlike the String flags above; StudyRecordListBean keeps
     * an int of the same kind under the name has_playback.
     */
    private int hasPlayback;

    /**
     * Starts at -1, the only field with a non-default start value, so a bean whose jumpLive was
     * never set can be told apart from one set to 0.
     */
    private int jumpLive = -1;
    private String lid;
    private String type;
    private int lType;
    /**
     * Declared as Object, so any value can be stored, but serializing the bean throws
     * NotSerializableException if the stored value's class is not Serializable.
     */
    private Object liveInfo;

    public String getCid() {
        return cid;
    }

    public String getCourse_structure_id() {
        return course_structure_id;
    }

    public String getCourse_structure_name() {
        return course_structure_name;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getCurrent_position() {
        return current_position;
    }

    public String getDevice_source() {
        return device_source;
    }

    public int getHasPlayback() {
        return hasPlayback;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public String getIs_live() {
        return is_live;
    }

    public String getIs_online() {
        return is_online;
    }

    public int getJumpLive() {
        return jumpLive;
    }

    public String getLid() {
        return lid;
    }

    public Object getLiveInfo() {
        return liveInfo;
    }

    public String getType() {
        return type;
    }

    public int getlType() {
        return lType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCourse_structure_id(String course_structure_id) {
        this.course_structure_id = course_structure_id;
    }

    public void setCourse_structure_name(String course_structure_name) {
        this.course_structure_name = course_structure_name;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    public void setDevice_source(String device_source) {
        this.device_source = device_source;
    }

    public void setHasPlayback(int hasPlayback) {
        this.hasPlayback = hasPlayback;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public void setJumpLive(int jumpLive) {
        this.jumpLive = jumpLive;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLiveInfo(Object liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setlType(int lType) {
        this.lType = lType;
    }
}
