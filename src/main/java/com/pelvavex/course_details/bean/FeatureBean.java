package com.pelvavex.course_details.bean;

/** One feature of a course: its name and its icon (a drawable id). */
public class FeatureBean {
    public String name;
    public int resID;

    public FeatureBean(String name, int resID) {
        this.name = name;
        this.resID = resID;
    }

    public String getName() {
        return name;
    }

    public int getResID() {
        return resID;
    }
}
