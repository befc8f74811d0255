/*
 * Holds a list of per-question entries, each pairing a question_id with two int flags,
 * allow_correct and is_correct_done; both read 0 when never set, and no method here interprets
 * their values.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import java.util.List;

public class ZhuGuanEbookCorrectStatusCheckRes {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry per question; nothing here checks that question ids in the list are unique.
     */
    public static class ListBean {
        private String question_id;
        private int allow_correct;
        private int is_correct_done;

        public int getAllow_correct() {
            return allow_correct;
        }

        public int getIs_correct_done() {
            return is_correct_done;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public void setAllow_correct(int allow_correct) {
            this.allow_correct = allow_correct;
        }

        public void setIs_correct_done(int is_correct_done) {
            this.is_correct_done = is_correct_done;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }
    }
}
