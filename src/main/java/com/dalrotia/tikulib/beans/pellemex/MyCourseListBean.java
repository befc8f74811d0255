/*
 * Display row for one purchased course. CourseOrderListBean fills banner, name and courseModel
 * with courseType 0 and leaves courseBeanOld unset.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class MyCourseListBean {
    private String banner;
    private CourseBeanOld courseBeanOld;
    private int courseType;
    private String name;
    private CourseModel courseModel;

    public String getBanner() {
        return banner;
    }

    public CourseBeanOld getCourseBeanOld() {
        return courseBeanOld;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getName() {
        return name;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCourseBeanOld(CourseBeanOld courseBeanOld) {
        this.courseBeanOld = courseBeanOld;
    }

    public void setCourseModel(CourseModel courseModel) {
        this.courseModel = courseModel;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
