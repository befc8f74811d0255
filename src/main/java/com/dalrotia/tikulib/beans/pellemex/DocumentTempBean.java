package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class DocumentTempBean implements Serializable {
    private String id;
    private String name;
    private String size;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
