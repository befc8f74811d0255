package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class PelleMexExamBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
