/*
 * Holds the list of corrections the user has already used. Each ListBean records one use with its
 * source, paper mode, score strings, report file details, release state and release time. The
 * class is a plain holder with getters and setters and no checks of its own.
 */
package com.dalrotia.tikulib.beans.correction;

import java.util.List;

/**
 * 我的纠错 -- 已使用的纠错
 */

public class MyCorrectUseResponseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Most numbers, including the scores and the report size, are kept as strings; only
         * expedited, origin, paper_pattern and released are ints.
         */
        private int expedited;
        private String full_score;
        private String id;
        /**
         * origin is an int while origin_id is a string; both are stored exactly as given.
         */
        private int origin;
        private String origin_id;
        private int paper_pattern;
        private String pdf_report;
        private String pdf_report_size;
        private String question_id;
        private String record_id;
        private int released;
        private String score;
        private String title;
        /**
         * Stored as a long; it stays 0 until one of the setters runs.
         */
        private long release_time;

        /**
         * Two overloads write the same field, so the value can be set from a long or an int; the
         * int is widened to long with no change of value.
         */
        public void setRelease_time(long release_time) {
            this.release_time = release_time;
        }

        public void setRelease_time(int release_time) {
            this.release_time = release_time;
        }

        public int getExpedited() {
            return expedited;
        }

        public String getFull_score() {
            return full_score;
        }

        public String getId() {
            return id;
        }

        public int getOrigin() {
            return origin;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public int getPaper_pattern() {
            return paper_pattern;
        }

        public String getPdf_report() {
            return pdf_report;
        }

        public String getPdf_report_size() {
            return pdf_report_size;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getRecord_id() {
            return record_id;
        }

        /**
         * Returns the long whichever overload set it.
         */
        public long getRelease_time() {
            return release_time;
        }

        /**
         * released and release_time are separate fields; nothing here sets one from the other.
         */
        public int getReleased() {
            return released;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public void setExpedited(int expedited) {
            this.expedited = expedited;
        }

        public void setFull_score(String full_score) {
            this.full_score = full_score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setPaper_pattern(int paper_pattern) {
            this.paper_pattern = paper_pattern;
        }

        public void setPdf_report(String pdf_report) {
            this.pdf_report = pdf_report;
        }

        public void setPdf_report_size(String pdf_report_size) {
            this.pdf_report_size = pdf_report_size;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setReleased(int released) {
            this.released = released;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
