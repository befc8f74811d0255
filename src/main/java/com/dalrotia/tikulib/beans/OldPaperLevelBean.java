/*
 * ObjectBox entity storing a userId string and a levelData string under a primitive long id.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class OldPaperLevelBean {
    /**
     * A public primitive long, so 0 marks an unsaved bean; OldPaperLevelBeanCursor reads and
     * writes this field directly, not through accessors.
     */
    @Id
    public long id;
    private String userId;
    private String levelData;

    public OldPaperLevelBean() {
    }

    public String getLevelData() {
        return this.levelData;
    }

    public void setLevelData(String levelData) {
        this.levelData = levelData;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
