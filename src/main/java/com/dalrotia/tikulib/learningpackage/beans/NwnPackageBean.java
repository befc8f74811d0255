/*
 * Persisted entity with a boxed Long id and two text fields, each read and written through plain
 * getters and setters.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * Stored through ObjectBox. Each row pairs a userId with the elvoLorStr text.
 */
@Entity
public class NwnPackageBean {
    /**
     * ObjectBox treats a zero or null id as a new object and assigns an id when the object is
     * stored.
     */
    @Id
    private Long id;
    private String userId;
    private String elvoLorStr;

    public Long getId() {
        return id;
    }

    public String getElvoLorStr() {
        return elvoLorStr;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setElvoLorStr(String elvoLorStr) {
        this.elvoLorStr = elvoLorStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
