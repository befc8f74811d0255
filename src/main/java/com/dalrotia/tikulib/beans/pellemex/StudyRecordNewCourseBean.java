/*
 * Describes one course unit in a day's study record and can serve as a section header through
 * SectionEntity; StudyRecordNewListBean gathers these units under a day. The class only stores
 * values through getters and setters, with no checks or conversions, and its nested LessonInfoBean
 * has no fields.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.chad.library.adapter.base.entity.SectionEntity;

public class StudyRecordNewCourseBean extends SectionEntity {

    private String action_time;
    private int class_type;
    private String coding;
    /**
     * course_type is a String here but an int in StudyRecordListBean, so moving a value between
     * the two needs a conversion.
     */
    private String course_type;
    /**
     * currentTime and total_length are ints, while StudyRecordReportModel keeps current_position
     * and total_length as Strings, so filling a report from this bean needs a String conversion.
     */
    private int currentTime;
    /**
     * del and valid are plain ints; the bean does not use them to filter or hide itself, which is
     * left to callers.
     */
    private int del;
    private int live_class;
    private String live_time;
    /**
     * package_id, unit_id, action_time, live_type and other match String fields of
     * StudyRecordReportModel by both name and type.
     */
    private String package_id;
    private String recently_watch;
    private String record_duration;
    private String system_order;
    private int total_length;
    private String unit_id;
    private String unit_name;
    private String unit_type;
    private int valid;
    /**
     * percentage and record_duration are Strings and are not computed from currentTime or
     * total_length here; each holds whatever value was set.
     */
    private String percentage;
    private String path_name;
    private String live_type;
    private int isPlayBack;
    /**
     * livingBeginTime and livingEndTime are ints, so any value must lie between Integer.MIN_VALUE
     * and Integer.MAX_VALUE; nothing checks that the begin value comes before the end value.
     */
    private int livingBeginTime;
    private int livingEndTime;
    private String other;

    /**
     * Like the other int fields, reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int expire;

    /**
     * Because LessonInfoBean declares no fields, an instance carries no data; only whether
     * lesson_info is null tells anything.
     */
    private LessonInfoBean lesson_info;

    /**
     * Sole constructor: callers must supply isHeader and header, which pass directly to
     * SectionEntity to mark the instance as a header row with text or as an ordinary item.
     */
    public StudyRecordNewCourseBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getAction_time() {
        return action_time;
    }

    public int getClass_type() {
        return class_type;
    }

    public String getCoding() {
        return coding;
    }

    public String getCourse_type() {
        return course_type;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getDel() {
        return del;
    }

    public int getExpire() {
        return expire;
    }

    public int getIsPlayBack() {
        return isPlayBack;
    }

    public LessonInfoBean getLesson_info() {
        return lesson_info;
    }

    public int getLive_class() {
        return live_class;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_type() {
        return live_type;
    }

    public int getLivingBeginTime() {
        return livingBeginTime;
    }

    public int getLivingEndTime() {
        return livingEndTime;
    }

    public String getOther() {
        return other;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPath_name() {
        return path_name;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getRecently_watch() {
        return recently_watch;
    }

    public String getRecord_duration() {
        return record_duration;
    }

    public String getSystem_order() {
        return system_order;
    }

    public int getTotal_length() {
        return total_length;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public int getValid() {
        return valid;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setIsPlayBack(int isPlayBack) {
        this.isPlayBack = isPlayBack;
    }

    public void setLesson_info(LessonInfoBean lesson_info) {
        this.lesson_info = lesson_info;
    }

    public void setLive_class(int live_class) {
        this.live_class = live_class;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setLivingBeginTime(int livingBeginTime) {
        this.livingBeginTime = livingBeginTime;
    }

    public void setLivingEndTime(int livingEndTime) {
        this.livingEndTime = livingEndTime;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPath_name(String path_name) {
        this.path_name = path_name;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRecently_watch(String recently_watch) {
        this.recently_watch = recently_watch;
    }

    public void setRecord_duration(String record_duration) {
        this.record_duration = record_duration;
    }

    public void setSystem_order(String system_order) {
        this.system_order = system_order;
    }

    public void setTotal_length(int total_length) {
        this.total_length = total_length;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public static class LessonInfoBean {

    }
}
