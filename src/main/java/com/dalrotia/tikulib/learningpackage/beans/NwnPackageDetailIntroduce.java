/*
 * Entity stored by ObjectBox, holding a user id, an int elvoLorId and a string under
 * elvoLorDetailIntroduceStr. NwnPackageDetailIntroduceCursor reads these getters on put, and
 * NwnPackageDetailIntroduce_ declares the matching properties.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class NwnPackageDetailIntroduce {
    @Id
    private Long id;
    private String userId;
    /**
     * An int, so it is never null and is always written on put, as 0 if it was never set.
     */
    private int elvoLorId;
    private String elvoLorDetailIntroduceStr;

    public Long getId() {
        return id;
    }

    public String getElvoLorDetailIntroduceStr() {
        return elvoLorDetailIntroduceStr;
    }

    public int getElvoLorId() {
        return elvoLorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setElvoLorDetailIntroduceStr(String elvoLorDetailIntroduceStr) {
        this.elvoLorDetailIntroduceStr = elvoLorDetailIntroduceStr;
    }

    public void setElvoLorId(int elvoLorId) {
        this.elvoLorId = elvoLorId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
