package com.pelvavex.course_details.bean;

/** A course related to the shown one (course/related). */
public class CourseRelatedDataBean {
    public String id;
    public String title;
    public String image;
    public String preferential;
    public String lessonnum;
    public String course_validity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPreferential() {
        return preferential;
    }

    public String getLessonnum() {
        return lessonnum;
    }

    public String getCourse_validity() {
        return course_validity;
    }
}
