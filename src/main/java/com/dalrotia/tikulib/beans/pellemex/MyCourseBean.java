/*
 * Holder pairing a list of CourseBeanOld entries with a list of LiveBean entries.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class MyCourseBean {

    private List<CourseBeanOld> course;
    private List<LiveBean> live;

    public List<CourseBeanOld> getCourse() {
        return course;
    }

    public void setCourse(List<CourseBeanOld> course) {
        this.course = course;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

}
