package com.pelvavex.course_details.bean;

/** The answer to a collect toggle. */
public class CollectionBean {
    /** The course's collected state after the toggle ("1" collected). */
    public static class DataBean {
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
