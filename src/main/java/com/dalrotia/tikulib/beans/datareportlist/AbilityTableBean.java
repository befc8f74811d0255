/*
 * Stores one string of ability data under an ObjectBox id. AbilityTableBeanCursor writes both
 * fields, and a null id means the object has not been saved yet.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class AbilityTableBean {
    @Id
    private Long id ;
    private  String abilityData;

    public String getAbilityData() {
        return abilityData;
    }

    public Long getId() {
        return id;
    }

    public void setAbilityData(String abilityData) {
        this.abilityData = abilityData;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
