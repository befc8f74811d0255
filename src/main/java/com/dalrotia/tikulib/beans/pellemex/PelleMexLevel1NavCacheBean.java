/*
 * ObjectBox entity that holds level-1 navigation data for an exam as one string, alongside a
 * record id.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * 缓存一级导航数据
 */
@Entity
public class PelleMexLevel1NavCacheBean {
    /**
     * The id is a boxed Long, so it can be null before the record is first stored.
     */
    @Id
    private Long id;
    /**
     * Nothing here makes pellemexExamId unique, so several records may share one value.
     */
    private String pellemexExamId;
    /**
     * The navigation data is kept as one opaque string. This class does not parse it.
     */
    private String level1NavsData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPellemexExamId() {
        return pellemexExamId;
    }

    public void setPellemexExamId(String pellemexExamId) {
        this.pellemexExamId = pellemexExamId;
    }

    public String getLevel1NavsData() {
        return level1NavsData;
    }

    public void setLevel1NavsData(String level1NavsData) {
        this.level1NavsData = level1NavsData;
    }
}
