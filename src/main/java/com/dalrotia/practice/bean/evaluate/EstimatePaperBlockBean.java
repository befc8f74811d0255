/*
 * Describes one paper block: a title, content, difficulty, a current time, a duration, a record id
 * and an untyped list, all through plain accessors.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class EstimatePaperBlockBean {
    /**
     * content : 测够时
     * currentTime : 6
     * difficulty : 0
     * duration : 360
     * list : [{"record_id":1}]
     * record_id : 1
     * title : 测试呀
     */

    private String content;
    private int currentTime;
    private int difficulty;
    /**
     * duration is a String while currentTime is an int, so comparing them (360 against 6 in the
     * sample) means parsing duration first.
     */
    private String duration;
    /**
     * Elements are typed as Object, so callers must inspect or cast each one; in the sample, each
     * element holds a record_id.
     */
    private List<Object> list;
    private String recordId;
    private String title;

    public String getContent() {
        return content;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getDuration() {
        return duration;
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * This accessor is named record_id although the field is recordId, so mappers that go by
     * accessor name and those that go by field name see different keys.
     */
    public String getRecord_id() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setRecord_id(String record_id) {
        this.recordId = record_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
