/*
 * Data holder for a paper's photo-upload state: header text, paper name, a paper JSON URL and one
 * entry per question. The field names are snake_case, so a reflection-based mapper binds them only
 * if the source keys match these exact names.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import java.util.List;

public class ShenLunPhotoStateResponseBean {

    private String header_text;
    private String paper_name;
    private String paper_json_url;

    /**
     * The getter returns this same list reference, and it stays null when nothing sets it.
     */
    private List<QuestionDataBean> question_data;

    public String getHeader_text() {
        return header_text;
    }

    public String getPaper_json_url() {
        return paper_json_url;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public List<QuestionDataBean> getQuestion_data() {
        return question_data;
    }

    public void setHeader_text(String header_text) {
        this.header_text = header_text;
    }

    public void setPaper_json_url(String paper_json_url) {
        this.paper_json_url = paper_json_url;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public void setQuestion_data(List<QuestionDataBean> question_data) {
        this.question_data = question_data;
    }

    /**
     * One question's entry: its id, its number as a string, an int status and an int points value.
     */
    public static class QuestionDataBean {
        private String question_id;
        private String num;
        /**
         * These status codes line up with the PAPER_IMAGE constants in SubjectiveSheetStatus.
         */
        private int status;// 0 待上传    1 识别中    2待提交    3已提交 4图片上传处理失败
        /**
         * Plain int with no range check; a missing value leaves it at 0.
         */
        private int points;

        public String getNum() {
            return num;
        }

        public int getPoints() {
            return points;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public int getStatus() {
            return status;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
