/*
 * ObjectBox entity that stores one string, subjectBean, under a Long id that stays null until the
 * first put.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class LiveClassSubjectJsonBean {
    @Id
    private Long id;

    private String subjectBean;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubjectBean() {
        return subjectBean;
    }

    public void setSubjectBean(String subjectBean) {
        this.subjectBean = subjectBean;
    }
}
