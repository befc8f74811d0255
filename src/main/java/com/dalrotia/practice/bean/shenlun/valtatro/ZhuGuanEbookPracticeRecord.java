/*
 * Carries one practice record: identifiers for the record, user and exam, several int settings, an
 * is_final int and the list of answered questions. Each QuestionsBean holds a question's timing,
 * numbering, flags, three subject strings and the answer as a list of BaseBean items, with a
 * separate user_answer_type int. The class only stores values; all int flags are unchecked and
 * read 0 until set, and getters return the stored list references.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import com.dalrotia.practice.bean.BaseBean;

import java.util.List;

public class ZhuGuanEbookPracticeRecord {

    private String record_id;
    private String user_id;
    private String exam_id;
    /**
     * orgin_id is a String while orgin is an int; the two are stored independently and nothing
     * keeps them in step.
     */
    private String orgin_id;
    private int orgin;
    private int behaviour;
    private int channel;
    private List<QuestionsBean> questions;

    /**
     * Plain int, not boolean, so any value is accepted; it reads 0 until setIs_final is called.
     */
    private int is_final;


    public int getBehaviour() {
        return behaviour;
    }

    public int getChannel() {
        return channel;
    }

    public String getExam_id() {
        return exam_id;
    }

    public int getIs_final() {
        return is_final;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getOrgin_id() {
        return orgin_id;
    }

    /**
     * Returns the live list; questions added through it become part of this record.
     */
    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBehaviour(int behaviour) {
        this.behaviour = behaviour;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setIs_final(int is_final) {
        this.is_final = is_final;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setOrgin_id(String orgin_id) {
        this.orgin_id = orgin_id;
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
     * One answered question inside the record; question_number is an int stored as given, so
     * nothing here enforces ordering or uniqueness across the list.
     */
    public static class QuestionsBean {

        private String question_id;
        private int is_hf;
        private int type;
        private int user_answer_type;
        /**
         * The only long field, so large values do not overflow an int here; the unit is not set by
         * this class.
         */
        private long duration;
        private int question_number;
        private int is_signed;
        /**
         * Three separate strings rather than a list; each may be null independently.
         */
        private String subject_1;
        private String subject_2;
        private String subject_3;
        /**
         * Answers are held as BaseBean objects, and user_answer_type is stored beside them without
         * any check that the two agree.
         */
        private List<BaseBean> user_answer;
        /**
         * Same name and int type as allow_correct in ZhuGuanEbookCorrectStatusCheckRes.ListBean;
         * nothing here copies one into the other.
         */
        private int allow_correct;

        public int getAllow_correct() {
            return allow_correct;
        }

        public long getDuration() {
            return duration;
        }

        public int getIs_hf() {
            return is_hf;
        }

        public int getIs_signed() {
            return is_signed;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public int getQuestion_number() {
            return question_number;
        }

        public String getSubject_1() {
            return subject_1;
        }

        public String getSubject_2() {
            return subject_2;
        }

        public String getSubject_3() {
            return subject_3;
        }

        public int getType() {
            return type;
        }

        public List<BaseBean> getUser_answer() {
            return user_answer;
        }

        public int getUser_answer_type() {
            return user_answer_type;
        }

        public void setAllow_correct(int allow_correct) {
            this.allow_correct = allow_correct;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setIs_hf(int is_hf) {
            this.is_hf = is_hf;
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

        public void setSubject_1(String subject_1) {
            this.subject_1 = subject_1;
        }

        public void setSubject_2(String subject_2) {
            this.subject_2 = subject_2;
        }

        public void setSubject_3(String subject_3) {
            this.subject_3 = subject_3;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_answer(List<BaseBean> user_answer) {
            this.user_answer = user_answer;
        }

        public void setUser_answer_type(int user_answer_type) {
            this.user_answer_type = user_answer_type;
        }
    }
}
