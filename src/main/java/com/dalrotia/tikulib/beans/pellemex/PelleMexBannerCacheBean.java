package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity that caches banner data as one string, keyed by an exam id.
 */
@Entity
public class PelleMexBannerCacheBean {

    /**
     * Null until first stored; the cursor's put writes the assigned id back. Nothing here keeps
     * pellemexExamId unique across rows.
     */
    @Id
    private Long id;

    private String pellemexExamId;

    private String pellemexBannersData;


    public Long getId() {
        return id;
    }

    public String getPellemexBannersData() {
        return pellemexBannersData;
    }

    public String getPellemexExamId() {
        return pellemexExamId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPellemexBannersData(String pellemexBannersData) {
        this.pellemexBannersData = pellemexBannersData;
    }

    public void setPellemexExamId(String pellemexExamId) {
        this.pellemexExamId = pellemexExamId;
    }
}
