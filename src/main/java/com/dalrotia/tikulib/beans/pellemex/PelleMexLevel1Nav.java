package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class PelleMexLevel1Nav implements Serializable {
    private String id;
    private String exam_id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
