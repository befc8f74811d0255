/*
 * Holds one tracking record: string ids and titles, long begin and end values, score and count
 * fields, and a list of MockTrackingCourseBean children. It has no logic. Each getter returns the
 * field as set, and the string and list fields stay null until a setter runs.
 */
package com.dalrotia.tikulib.beans;

import java.util.List;

public class MockTrackingBean {

    private String track_no;
    private String mock_title;
    /**
     * mock_begin and mock_end are primitive longs, so an unset value reads as 0 rather than null;
     * this class does not fix their units.
     */
    private long mock_begin;
    private long mock_end;
    /**
     * The score, average, user count and rank are all strings, so any comparison or arithmetic
     * must first parse them and cope with null or non-numeric text.
     */
    private String total_score;
    private String avg_score;
    private String total_user;
    private String rank;
    private String mock_sub_id;
    private String mock_sub_title;
    private String mock_id;
    /**
     * Children of this record. Each MockTrackingCourseBean holds its own blocks list, which gives
     * a three-level tree below MockTrackingDataBean.
     */
    private List<MockTrackingCourseBean> subjects;

    public String getTrack_no() {
        return track_no;
    }

    public void setTrack_no(String track_no) {
        this.track_no = track_no;
    }

    public String getMock_title() {
        return mock_title;
    }

    public void setMock_title(String mock_title) {
        this.mock_title = mock_title;
    }

    public long getMock_begin() {
        return mock_begin;
    }

    public void setMock_begin(long mock_begin) {
        this.mock_begin = mock_begin;
    }

    public long getMock_end() {
        return mock_end;
    }

    public void setMock_end(long mock_end) {
        this.mock_end = mock_end;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getTotal_user() {
        return total_user;
    }

    public void setTotal_user(String total_user) {
        this.total_user = total_user;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMock_sub_id() {
        return mock_sub_id;
    }

    public void setMock_sub_id(String mock_sub_id) {
        this.mock_sub_id = mock_sub_id;
    }

    public String getMock_sub_title() {
        return mock_sub_title;
    }

    public void setMock_sub_title(String mock_sub_title) {
        this.mock_sub_title = mock_sub_title;
    }

    public String getMock_id() {
        return mock_id;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public List<MockTrackingCourseBean> getSubjects() {
        return subjects;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getSubjects.
     */
    public void setSubjects(List<MockTrackingCourseBean> subjects) {
        this.subjects = subjects;
    }
}
