/*
 * Groups a record's ids, all as text, with a list of QuestionsBean entries, each carrying a
 * question's id, score, number, user score and is_signed flag. Accessors store and return the
 * values and the list unchanged, with no checks.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class ZhuGuanTiRecordBean {

    private String record_id;
    private String examine_paper_id;
    private String user_id;
    private String examine_id;

    /**
     * getQuestions returns the stored list itself, so edits through it change this record, and it
     * reads as null if setQuestions was never called.
     */
    private List<QuestionsBean> questions;

    public String getExamine_id() {
        return examine_id;
    }

    public String getExamine_paper_id() {
        return examine_paper_id;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public void setExamine_paper_id(String examine_paper_id) {
        this.examine_paper_id = examine_paper_id;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * QuestionsBean matches SubmitQuestionsBean field for field except question_number, which is
     * an int here and text there, so converting between them needs an explicit format or parse.
     */
    public static class QuestionsBean {
        private String question_id;
        private String question_score;
        private int question_number;
        private String user_score;
        private int is_signed;

        public int getIs_signed() {
            return is_signed;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public int getQuestion_number() {
            return question_number;
        }

        public String getQuestion_score() {
            return question_score;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_number(int question_number) {
            this.question_number = question_number;
        }

        public void setQuestion_score(String question_score) {
            this.question_score = question_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }
    }
}
