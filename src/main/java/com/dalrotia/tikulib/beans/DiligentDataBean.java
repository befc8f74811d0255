package com.dalrotia.tikulib.beans;

public class DiligentDataBean {
    private String title;
    private String value;
    private String unit;
    private String contrast;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getContrast() {
        return contrast;
    }
}
