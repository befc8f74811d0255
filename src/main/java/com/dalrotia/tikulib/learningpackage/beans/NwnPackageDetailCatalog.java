/*
 * Entity stored by ObjectBox, holding a user id, an int package id and a string under
 * elvoLorDetailCatalogStr. NwnPackageDetailCatalogCursor reads it through these getters, and
 * NwnPackageDetailCatalog_ lists its properties.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class NwnPackageDetailCatalog {
    /**
     * Null until the first put, which assigns an id and stores it here through setId.
     */
    @Id
    private Long id;
    private String userId;
    private int packageId;
    private String elvoLorDetailCatalogStr;

    public Long getId() {
        return id;
    }

    public String getElvoLorDetailCatalogStr() {
        return elvoLorDetailCatalogStr;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setElvoLorDetailCatalogStr(String elvoLorDetailCatalogStr) {
        this.elvoLorDetailCatalogStr = elvoLorDetailCatalogStr;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
