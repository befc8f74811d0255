/*
 * Bundles the identifiers of one mock-exam photo submission into one Serializable object: the
 * mock, subject, unit, paper, record and sub-record ids, plus an orgin value and its origin_id.
 * Every field is a String with no defaults or checks, so any id that was never set reads as null.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 结构体
 **/
public class ShenLunMockPhotoArgument implements Serializable {
    private String mock_id;
    private String mock_subject_id;
    private String mock_unit_id;
    /**
     * orgin and origin_id keep their spellings as written, and each accessor follows its own field
     * name, so getOrgin and getOrigin_id sit side by side. orgin is a String here although
     * SaveRecordBean keeps it as an int.
     */
    private String orgin;
    private String origin_id;
    private String paper_id;
    private String record_id;
    private String record_sub_id;

    public String getMock_id() {
        return mock_id;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public String getMock_unit_id() {
        return mock_unit_id;
    }

    public String getOrgin() {
        return orgin;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setMock_unit_id(String mock_unit_id) {
        this.mock_unit_id = mock_unit_id;
    }

    public void setOrgin(String orgin) {
        this.orgin = orgin;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

}
