/*
 * An ObjectBox entity holding one string, subjectBean, under a Long id that stays null until the
 * object is first put.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class OpenClassSubjectJsonBean {
    @Id
    private Long id;
    private String subjectBean;

    public Long getId() {
        return id;
    }

    public String getSubjectBean() {
        return subjectBean;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSubjectBean(String subjectBean) {
        this.subjectBean = subjectBean;
    }
}
