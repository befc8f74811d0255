/*
 * ObjectBox entity that stores one resposeData string per record. Its Long id stays null until a
 * put through LearnHistoryBeanCursor writes the store-assigned id back.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class LearnHistoryBean {

    @Id
    private Long id;

    private String resposeData;

    public Long getId() {
        return id;
    }

    public String getResposeData() {
        return resposeData;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setResposeData(String resposeData) {
        this.resposeData = resposeData;
    }
}
