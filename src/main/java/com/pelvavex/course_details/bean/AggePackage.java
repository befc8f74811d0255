package com.pelvavex.course_details.bean;

import java.io.Serializable;

/** One choice of a course's package picker (agge_package): the package's course and its label. */
public class AggePackage implements Serializable {
    public String label;
    public String status;
    public String course_id;
    public String package_course_id;
    public String title;
    public String image;
    public String price;

    public String getLabel() {
        return label;
    }

    public String getStatus() {
        return status;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getPackage_course_id() {
        return package_course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
