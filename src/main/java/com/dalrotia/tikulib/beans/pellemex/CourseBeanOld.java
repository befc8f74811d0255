/*
 * Describes one course entry for a multi-type list adapter. Its item type is fixed, so every
 * instance gets the same view type.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseBeanOld implements MultiItemEntity {
    private String banner;
    private String cid;
    private String name;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the constant 1 whatever the field values, so the adapter's view for type 1 handles
     * every instance.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
