/*
 * Persists one display count per user, exam id and ad id as an ObjectBox entity. Unlike
 * ThisAdTodayShowCount, it has no date field.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox treats a null or zero id as a new object and assigns an id on put. Nothing here makes
 * the user, exam and ad combination unique, so writing without first looking up an existing row
 * can create duplicates.
 */
@Entity
public class ThisAdShowCount {


    /**
     * 主键ID
     */
    @Id
    private Long id   ;
    /**
     * 用户ID
     */
    private  String userId    ;
    /**
     * 考试ID
     */
    private  String pelleMexExamId;
    /**
     * 广告ID
     */
    private  String pelleMexAdId      ;
    /**
     * 展示次数
     */
    private  int theAdShowCount  ;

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
