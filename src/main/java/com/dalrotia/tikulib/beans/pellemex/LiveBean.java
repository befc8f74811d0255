/*
 * Data row for one live class, usable in a multi-type list adapter; LiveOldBean turns its name and
 * date into MyCourseLiveListBean rows.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 直播课程详情
 */

public class LiveBean implements MultiItemEntity {

    private String id;
    private String name;
    private String course_type;
    private String cid;
    private String liveUrl;
    /**
     * LiveOldBean copies this into MyCourseLiveListBean.startTime, where getStartTimeL parses it
     * as a long, so non-numeric text reads as 0 there.
     */
    private String date;
    private ArrayList<LevelsBean> levels;
    private int live_type;
    /**
     * Typed as Object, so its structure is left to whoever reads it. Its accessors are named
     * getLiveInfo and setLiveInfo rather than matching the field name.
     */
    private Object live_info;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCourse_type() {
        return course_type;
    }

        public String getCid() {
        return cid;
    }


    public Object getLiveInfo() {
        return live_info;
    }


    public String getDate() {
        return date;
    }

    public ArrayList<LevelsBean> getLevels() {
        return levels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }


    public void setLiveInfo(Object live_info) {
        this.live_info = live_info;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLevels(ArrayList<LevelsBean> levels) {
        this.levels = levels;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    /**
     * Every LiveBean reports type 0, so an adapter sees them all as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

}
