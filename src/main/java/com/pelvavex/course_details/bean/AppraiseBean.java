package com.pelvavex.course_details.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A course's appraisals (course/appraise). */
public class AppraiseBean {
    /** One page of appraisals with the course's count, average stars and the count per star (star_grade). */
    public static class DataBean {
        public String total;
        public int average;
        public StarGradeBean star_grade;
        public List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public int getAverage() {
            return average;
        }

        public StarGradeBean getStar_grade() {
            return star_grade;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** How many appraisals gave each number of stars. */
        public static class StarGradeBean {
            @SerializedName("5")
            public String _$5;
            @SerializedName("4")
            public String _$4;
            @SerializedName("3")
            public String _$3;
            @SerializedName("2")
            public String _$2;
            @SerializedName("1")
            public String _$1;

            public String get_$5() {
                return _$5;
            }

            public String get_$4() {
                return _$4;
            }

            public String get_$3() {
                return _$3;
            }

            public String get_$2() {
                return _$2;
            }

            public String get_$1() {
                return _$1;
            }
        }

        /** One appraisal, with the teacher's reply if there is one. */
        public static class ListBean {
            public String user_name;
            public String largeavatar;
            public String star;
            public String content;
            public String lesson_title;
            public String add_time;
            public String is_hot;
            public String reply_content;
            public String reply_time;

            public String getUser_name() {
                return user_name;
            }

            public String getLargeavatar() {
                return largeavatar;
            }

            public String getStar() {
                return star;
            }

            public String getContent() {
                return content;
            }

            public String getLesson_title() {
                return lesson_title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public String getReply_content() {
                return reply_content;
            }

            public String getReply_time() {
                return reply_time;
            }
        }
    }
}
