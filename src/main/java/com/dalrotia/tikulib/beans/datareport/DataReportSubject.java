package com.dalrotia.tikulib.beans.datareport;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class DataReportSubject {
    @Id
    public long subject_object_box_id;

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
