/*
 * Plain ObjectBox entity holding a saveSubjectId and a saveSubjectName string, keyed by a Long
 * dbId that stays null until a cursor put stores the key assigned by the database.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SaveOpenClassSubjectBean {
    /**
     * The key is dbId, not saveSubjectId; saveSubjectId is an ordinary string property that the
     * store does not treat as the key.
     */
    @Id
    private Long dbId;
    private String saveSubjectId;
    private String saveSubjectName;
    public Long getDbId() {
        return this.dbId;
    }
    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }
    public String getSaveSubjectId() {
        return this.saveSubjectId;
    }
    public void setSaveSubjectId(String saveSubjectId) {
        this.saveSubjectId = saveSubjectId;
    }
    public String getSaveSubjectName() {
        return this.saveSubjectName;
    }
    public void setSaveSubjectName(String saveSubjectName) {
        this.saveSubjectName = saveSubjectName;
    }
}
