/*
 * Holds the data for one live lesson as mutable fields: course and lesson identifiers, start and
 * end times, URLs and a few type codes. Every getter returns the stored value unchanged and every
 * setter overwrites it, so unset Strings read as null and the two int fields read as 0. The class
 * does not implement Serializable and has only the implicit no-argument constructor.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class CourseLiveModel {
    private String cid;
    private String course_id;
    private String course_type;
    /**
     * start_time and end_time are raw strings; nothing here parses them or checks their order.
     */
    private String end_time;
    private String extend_xiaoyu;
    private String lesson_id;
    private String lesson_name;
    /**
     * lesson_type and package_course_type are int codes with no range check, while course_type is
     * a String, so callers compare the two kinds of type differently.
     */
    private int lesson_type;
    /**
     * offline_code is a plain String kept alongside the URLs and returned exactly as set.
     */
    private String offline_code;
    private int package_course_type;
    private String start_time;
    private String system_order;
    /**
     * Both URL fields are stored as given with no format check, and either reads as null when
     * never set.
     */
    private String url_liveshow;
    private String url_online;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getExtend_xiaoyu() {
        return extend_xiaoyu;
    }

    public void setExtend_xiaoyu(String extend_xiaoyu) {
        this.extend_xiaoyu = extend_xiaoyu;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public int getLesson_type() {
        return lesson_type;
    }

    public void setLesson_type(int lesson_type) {
        this.lesson_type = lesson_type;
    }

    public String getOffline_code() {
        return offline_code;
    }

    public void setOffline_code(String offline_code) {
        this.offline_code = offline_code;
    }

    public int getPackage_course_type() {
        return package_course_type;
    }

    public void setPackage_course_type(int package_course_type) {
        this.package_course_type = package_course_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getSystem_order() {
        return system_order;
    }

    public void setSystem_order(String system_order) {
        this.system_order = system_order;
    }

    public String getUrl_liveshow() {
        return url_liveshow;
    }

    public void setUrl_liveshow(String url_liveshow) {
        this.url_liveshow = url_liveshow;
    }

    public String getUrl_online() {
        return url_online;
    }

    public void setUrl_online(String url_online) {
        this.url_online = url_online;
    }
}
