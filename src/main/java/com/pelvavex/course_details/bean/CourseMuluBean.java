package com.pelvavex.course_details.bean;

import java.util.List;

/** A course's catalogue (course/catalogue). */
public class CourseMuluBean {
    /** The chapters (lessons), the latest lives and which of them is today's (now_today), and the last lesson learnt. */
    public static class DataBean {
        public List<CourseMuluLessonsBean> lessons;
        public List<CourseMuluLessonsBean> latest_live_array;
        public String now_today;
        public CourseMuluLessonsBean last_learn;

        public List<CourseMuluLessonsBean> getLessons() {
            return lessons;
        }

        public List<CourseMuluLessonsBean> getLatest_live_array() {
            return latest_live_array;
        }

        public String getNow_today() {
            return now_today;
        }

        public CourseMuluLessonsBean getLast_learn() {
            return last_learn;
        }
    }
}
