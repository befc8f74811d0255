package com.pelvavex.course_details.bean;

import java.io.Serializable;
import java.util.List;

/** A package that contains the course (courses_in_package): its course id and the courses it holds. */
public class PackageBean implements Serializable {
    public String package_course_id;
    public List<ListBean> list;

    public String getPackage_course_id() {
        return package_course_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A course of the package. */
    public static class ListBean implements Serializable {
        public String id;
        public String title;
        public String image;
        public String price;
        public String lesson_num;

        public String getId() {
            return id;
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

        public String getLesson_num() {
            return lesson_num;
        }
    }
}
