package com.pelvavex.course_details.utils;

/**
 * The course page's shared choice: the course shown and, once a package is picked in the package picker, that
 * package's course, label, title, image and price and its index in the picker (-1: none).
 */
public class CourseCategoryManager {
    private static final CourseCategoryManager INSTANCE = new CourseCategoryManager();
    private String courseId;
    private String packageCourseId;
    private String label;
    private String title;
    private String image;
    private String price;
    private int selectedIndex = -1;

    public static CourseCategoryManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the picked package (the picker's index stays). */
    public void reset() {
        packageCourseId = null;
        label = null;
        title = null;
        image = null;
        price = null;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPackageCourseId() {
        return packageCourseId;
    }

    public void setPackageCourseId(String packageCourseId) {
        this.packageCourseId = packageCourseId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
