/*
 * Plain ObjectBox entity with a parentId and a classShop string, keyed by a Long id that is null
 * until SaveOpenClassShopBeanCursor.put sets the key the store assigned.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SaveOpenClassShopBean {
    /**
     * Nullable key; null is sent to the store as 0, which asks it for a new key.
     */
    @Id
    private Long id;
    private String parentId;
    private String classShop;
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getParentId() {
        return this.parentId;
    }
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public String getClassShop() {
        return this.classShop;
    }
    public void setClassShop(String classShop) {
        this.classShop = classShop;
    }
}
