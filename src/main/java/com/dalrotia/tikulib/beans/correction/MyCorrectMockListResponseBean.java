/*
 * Holds a list of mock-exam correction entries as ListBean items. Each item names the mock and its
 * exam, and keeps its status and paper mode as raw ints.
 */
package com.dalrotia.tikulib.beans.correction;

import java.util.List;

/**
 * 网校纠错，模考纠错列表。列表item的通用响应体
 */

public class MyCorrectMockListResponseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A plain data holder with no checks: the int fields default to 0 and the strings to null when
     * never set.
     */
    public static class ListBean {

        private String exam_id;//模考考试id
        private String exam_name;//模考考试名称
        private int exer_status;//模考状态
        /**
         * The mock's own id is an int while exam_id is a string, so the two cannot be compared
         * directly.
         */
        private int id;//模考id
        private int pattern;//模考试卷模式
        private String title;//模考名称

        public String getExam_id() {
            return exam_id;
        }

        public String getExam_name() {
            return exam_name;
        }

        public int getExer_status() {
            return exer_status;
        }

        public int getId() {
            return id;
        }

        public int getPattern() {
            return pattern;
        }

        public String getTitle() {
            return title;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public void setExam_name(String exam_name) {
            this.exam_name = exam_name;
        }

        public void setExer_status(int exer_status) {
            this.exer_status = exer_status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPattern(int pattern) {
            this.pattern = pattern;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
