package com.pelvavex.course_details.bean;

/** A material lesson's information (the catalogue's material view takes it; nothing in this build fills it). */
public class MaterialLessonInfoBean {

    /** The material of a lesson as the course server gives it: its name, size in bytes and address. */
    public static class DataBean {
        public String name;
        public String size;
        public String uri;

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getUri() {
            return uri;
        }
    }
}
