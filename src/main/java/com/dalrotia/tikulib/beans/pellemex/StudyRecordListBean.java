/*
 * Describes one study-record row that can also act as a section header, because it extends
 * SectionEntity from the BaseRecyclerViewAdapterHelper library; StudyRecordBean groups these rows
 * under a day. Apart from the constructor, the class only stores values, mostly Strings, through
 * getters and setters, and it performs no checks or conversions.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.chad.library.adapter.base.entity.SectionEntity;

public class StudyRecordListBean extends SectionEntity {

    /**
     * cid, course_structure_id, course_structure_name, current_position, lid and liveInfo share
     * names and types with fields of SavePelleMexRecordBean, so those values can be moved across
     * one to one.
     */
    private String cid;
    private String course_id;
    private String course_structure_id;
    private String course_structure_name;
    private String last_learning_time;
    /**
     * Kept as a String alongside last_learning_time, so comparing two records by time needs
     * parsing first; a plain String comparison orders by characters, not by value.
     */
    private String last_learning_time_stamp;
    private int lesson_type;
    private String live_time;
    private String name;
    /**
     * progress is a String, so callers that need a number must parse it and handle null or
     * non-numeric text themselves.
     */
    private String progress;
    private String room_id;
    private String type;
    private String lid;
    /**
     * Declared as Object, so the stored value keeps whatever type it was set with, and callers
     * must check that type before casting.
     */
    private Object liveInfo;
    private String playback_url;

    /**
     * video_url, playback_url, live_url and downloadUrl are independent fields; nothing here
     * requires any of them to be set or keeps them consistent with one another.
     */
    private String video_url;

    private String duration;

    private String downloadUrl;

    private String current_position;
    /**
     * is_live, is_complete, course_type and has_playback are ints here and read 0 when never set,
     * so 0 cannot be told apart from a missing value. SavePelleMexRecordBean holds the first three as
     * Strings.
     */
    private int is_live;
    private int is_complete;
    private int course_type;
    private int has_playback;
    private String live_url;

    /**
     * There is no no-argument constructor, so code that builds instances must supply isHeader and
     * header, which go straight to SectionEntity to mark the row either as a header with text or
     * as an ordinary item.
     */
    public StudyRecordListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getCid() {
        return cid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_structure_id() {
        return course_structure_id;
    }

    public String getCourse_structure_name() {
        return course_structure_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getCurrent_position() {
        return current_position;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * duration is returned as stored, as a String; it is not derived from any position or time
     * field here.
     */
    public String getDuration() {
        return duration;
    }

    public int getHas_playback() {
        return has_playback;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public int getIs_live() {
        return is_live;
    }

    public String getLast_learning_time() {
        return last_learning_time;
    }

    public String getLast_learning_time_stamp() {
        return last_learning_time_stamp;
    }

    public int getLesson_type() {
        return lesson_type;
    }

    public String getLid() {
        return lid;
    }

    public Object getLiveInfo() {
        return liveInfo;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getName() {
        return name;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public String getProgress() {
        return progress;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getType() {
        return type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_structure_id(String course_structure_id) {
        this.course_structure_id = course_structure_id;
    }

    public void setCourse_structure_name(String course_structure_name) {
        this.course_structure_name = course_structure_name;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHas_playback(int has_playback) {
        this.has_playback = has_playback;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setLast_learning_time(String last_learning_time) {
        this.last_learning_time = last_learning_time;
    }

    public void setLast_learning_time_stamp(String last_learning_time_stamp) {
        this.last_learning_time_stamp = last_learning_time_stamp;
    }

    public void setLesson_type(int lesson_type) {
        this.lesson_type = lesson_type;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLiveInfo(Object liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
