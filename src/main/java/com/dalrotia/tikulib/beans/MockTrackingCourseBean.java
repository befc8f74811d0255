/*
 * Middle level of the tracking tree: one entry with group and id fields, score strings, a list of
 * MockTrackingBlocksBean, and an isPackUp flag. Only isPackUp has a default; every other field is
 * null or 0 until it is set.
 */
package com.dalrotia.tikulib.beans;

import java.util.List;

public class MockTrackingCourseBean {

    /**
     * group_id is an int, while id and record_sub_id are strings.
     */
    private int group_id;
    private String group_title;
    private String score;
    private String avg_score;
    /**
     * is_submit is a string, not a boolean, so callers have to compare its text.
     */
    private String is_submit;
    private String id;
    private String title;
    private String record_sub_id;
    private List<MockTrackingBlocksBean> blocks;

    /**
     * Defaults to true, so a newly built bean reports isPackUp() as true until setPackUp(false) is
     * called. The setter name drops the "is" prefix.
     */
    private boolean isPackUp = true;


    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public List<MockTrackingBlocksBean> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<MockTrackingBlocksBean> blocks) {
        this.blocks = blocks;
    }

    public boolean isPackUp() {
        return isPackUp;
    }

    public void setPackUp(boolean packUp) {
        isPackUp = packUp;
    }
}
