/*
 * Persists a display count per user, exam id, ad id and date string as an ObjectBox entity. It is
 * the dated counterpart of ThisAdShowCount and has the same fields plus date.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A null or zero id makes ObjectBox insert a new row and assign the id on put. No uniqueness is
 * enforced on user, exam, ad and date, so callers must look up before writing to avoid a second
 * row for the same key.
 */
@Entity
public class ThisAdTodayShowCount {
    /**
     * 主键ID
     */
    @Id
    private Long id;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 考试ID
     */
    private String pelleMexExamId;
    /**
     * 广告ID
     */
    private String pelleMexAdId;
    /**
     * 展示次数
     */
    private int theAdShowCount;
    /**
     * 时间
     */
    private String date;

    /**
     * The date is a free-form String that is not parsed or checked here, so finding a given day's
     * row depends on every writer and reader using the identical format.
     */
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

    public String getPelleMexAdId() {
        return pelleMexAdId;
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

    public void setPelleMexAdId(String pelleMexAdId) {
        this.pelleMexAdId = pelleMexAdId;
    }

    public void setPelleMexExamId(String pelleMexExamId) {
        this.pelleMexExamId = pelleMexExamId;
    }
}
