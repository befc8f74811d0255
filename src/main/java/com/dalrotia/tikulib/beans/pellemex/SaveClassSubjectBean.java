/*
 * An ObjectBox entity that stores a pair of string ids, id and subId, under its own Long key
 * db_id; the string field named id is ordinary data, not the store key.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class SaveClassSubjectBean {
    /**
     * Stays null until the object is first put, then holds the key the store assigned.
     */
    @Id
    private Long db_id;
    private String id;
    private String subId;

    public Long getDb_id() {
        return db_id;
    }

    public String getId() {
        return id;
    }

    public String getSubId() {
        return subId;
    }

    public void setDb_id(Long db_id) {
        this.db_id = db_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
