/*
 * Defines the fields stored for one ad-count record. TodayXxExamShowAdCountCursor reads them
 * through the getters on put and then sets id, while TodayXxExamShowAdCount_ describes them as
 * properties.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity that stores an ad show count alongside userId, date and pelleMexExamId.
 */
@Entity
public class TodayXxExamShowAdCount {

    /**
     * Stays null until the first put, which stores the object under a new id and writes that id
     * back with setId.
     */
    @Id
    private Long id;

    private String userId;

    private String date;

    private String pelleMexExamId;

    /**
     * Primitive, so an unset count is stored as 0 rather than left out.
     */
    private int theAdShowCount;

    public String getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public int getTheAdShowCount() {
        return theAdShowCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getPelleMexExamId() {
        return pelleMexExamId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTheAdShowCount(int theAdShowCount) {
        this.theAdShowCount = theAdShowCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPelleMexExamId(String pelleMexExamId) {
        this.pelleMexExamId = pelleMexExamId;
    }
}
