/*
 * Persists a single display total per date string as an ObjectBox entity, with no user, exam or ad
 * fields.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox assigns the id on put when it is null or zero. The date is not unique here, so two
 * puts with null ids for the same date create two rows.
 */
@Entity
public class TodayShowAdCount {

    /**
     * 主键ID
     */
    @Id
    private Long id   ;
    /**
     * 日期
     */
    private  String date    ;
    /**
     * 展示次数
     */
    private  int adShowCount  ;

    public int getAdShowCount() {
        return adShowCount;
    }

    public String getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public void setAdShowCount(int adShowCount) {
        this.adShowCount = adShowCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
