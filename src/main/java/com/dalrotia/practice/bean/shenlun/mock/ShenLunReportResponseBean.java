/*
 * Holds one report for a mock test in a single mutable object: score figures, ranking counts,
 * timing, titles, purchase ids, and lists of question ids, explanation links and grid items. Every
 * member is a plain getter or setter except getCombinationName, which joins three title fields.
 * Two nested classes describe list elements: AllIdBean is shared by the all_id and wrong_id lists,
 * and MockExplainUrlBean describes entries of the explanation list. Getters hand back the stored
 * list objects themselves, so changing a returned list changes the bean.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 申论模考报告response bean
 */
public class ShenLunReportResponseBean  implements Serializable {

    /**
     * The score fields avg_score, max_score, score and total_score are strings, so any arithmetic
     * or comparison on them needs parsing first, while the counts below are ints.
     */
    private String avg_score;
    private String cdn_download_url;
    private int correct_num;
    private String defeat;
    private int defeated_user;
    private String difficulty;
    /**
     * Both this field and submit_time are stored as long, and no unit is applied or converted
     * here.
     */
    private long duration;
    private int greater_num;
    private String max_score;
    /**
     * Primitive fields such as this one default to 0 when never set, so an unset value cannot be
     * told apart from a real 0.
     */
    private int mock_category;
    /**
     * This field is an int, but MockExplainUrlBean.mock_id is a String, so matching an explanation
     * to this report needs a conversion on one side.
     */
    private int mock_id;
    private String mock_sub_title;
    private String mock_subject_id;
    private String mock_subject_title;
    private String notice;
    private String pdf_size;
    private String score;
    private long submit_time;
    private String title;
    private int total_question_num;
    private String total_score;
    private int total_user;
    private String user_position_id;

    /**
     * This list is held alongside the single int goods_type, so each stored list shares one type
     * value.
     */
    private List<String> goods_id;
    private int goods_type;
    private String mock_title;
    /**
     * Both all_id and wrong_id use AllIdBean, so each element pairs a question id with a record id
     * in the same shape.
     */
    private List<AllIdBean> all_id;
    private List<AllIdBean> wrong_id;
    private List<MockExplainUrlBean> mock_explain_url;
    /**
     * This is declared as ArrayList rather than List, and getList and setList keep that concrete
     * type.
     */
    private ArrayList<MockShenLunReportGridItem> list;

    public List<AllIdBean> getAll_id() {
        return all_id;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    /**
     * Plain string concatenation with no separator. With titles "A", "B" and "C" the result is
     * "ABC". A null part is written as the text "null", so a missing sub title gives "AnullC".
     */
    public String getCombinationName() {
        //组合名称：mock_title + mock_sub_title + mock_subject_title
        return mock_title + mock_sub_title + mock_subject_title;
    }

    public int getCorrect_num() {
        return correct_num;
    }

    public String getDefeat() {
        return defeat;
    }

    public int getDefeated_user() {
        return defeated_user;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public long getDuration() {
        return duration;
    }

    public List<String> getGoods_id() {
        return goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getGreater_num() {
        return greater_num;
    }

    /**
     * Returns the stored list itself, which is null if setList was never called.
     */
    public ArrayList<MockShenLunReportGridItem> getList() {
        return list;
    }

    public String getMax_score() {
        return max_score;
    }

    public int getMock_category() {
        return mock_category;
    }

    public List<MockExplainUrlBean> getMock_explain_url() {
        return mock_explain_url;
    }

    public int getMock_id() {
        return mock_id;
    }

    public String getMock_sub_title() {
        return mock_sub_title;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public String getMock_subject_title() {
        return mock_subject_title;
    }

    public String getMock_title() {
        return mock_title;
    }

    public String getNotice() {
        return notice;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public String getScore() {
        return score;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_question_num() {
        return total_question_num;
    }

    public String getTotal_score() {
        return total_score;
    }

    public int getTotal_user() {
        return total_user;
    }

    public String getUser_position_id() {
        return user_position_id;
    }

    /**
     * Like getAll_id, this returns the stored reference rather than a copy.
     */
    public List<AllIdBean> getWrong_id() {
        return wrong_id;
    }




    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this bean.
     */
    public void setAll_id(List<AllIdBean> all_id) {
        this.all_id = all_id;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setCorrect_num(int correct_num) {
        this.correct_num = correct_num;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setDefeated_user(int defeated_user) {
        this.defeated_user = defeated_user;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGoods_id(List<String> goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setGreater_num(int greater_num) {
        this.greater_num = greater_num;
    }

    /**
     * Takes an ArrayList, so a caller holding only a List must convert it before calling.
     */
    public void setList(ArrayList<MockShenLunReportGridItem> list) {
        this.list = list;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public void setMock_category(int mock_category) {
        this.mock_category = mock_category;
    }

    public void setMock_explain_url(List<MockExplainUrlBean> mock_explain_url) {
        this.mock_explain_url = mock_explain_url;
    }

    public void setMock_id(int mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_sub_title(String mock_sub_title) {
        this.mock_sub_title = mock_sub_title;
    }

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setMock_subject_title(String mock_subject_title) {
        this.mock_subject_title = mock_subject_title;
    }

    public void setMock_title(String mock_title) {
        this.mock_title = mock_title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question_num(int total_question_num) {
        this.total_question_num = total_question_num;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setTotal_user(int total_user) {
        this.total_user = total_user;
    }

    public void setUser_position_id(String user_position_id) {
        this.user_position_id = user_position_id;
    }

    public void setWrong_id(List<AllIdBean> wrong_id) {
        this.wrong_id = wrong_id;
    }

    /**
     * Pairs a question id with a record id. Both are strings and both stay null until set.
     */
    public static class AllIdBean  implements Serializable {

        private String question_id;
        private String record_id;

        public String getQuestion_id() {
            return question_id;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }
    }

    /**
     * Describes one explanation link for a mock test, with its ids kept as strings and its
     * creation time as a long.
     */
    public static class MockExplainUrlBean  implements Serializable {

        private long create_time;
        private String mock_explain_id;
        /**
         * This is a String, unlike the int mock_id of the outer report.
         */
        private String mock_id;
        private String mock_sub_id;
        private String mock_subject_id;
        private String title;
        private String url;

        public long getCreate_time() {
            return create_time;
        }

        public String getMock_explain_id() {
            return mock_explain_id;
        }

        public String getMock_id() {
            return mock_id;
        }

        public String getMock_sub_id() {
            return mock_sub_id;
        }

        public String getMock_subject_id() {
            return mock_subject_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setMock_explain_id(String mock_explain_id) {
            this.mock_explain_id = mock_explain_id;
        }

        public void setMock_id(String mock_id) {
            this.mock_id = mock_id;
        }

        public void setMock_sub_id(String mock_sub_id) {
            this.mock_sub_id = mock_sub_id;
        }

        public void setMock_subject_id(String mock_subject_id) {
            this.mock_subject_id = mock_subject_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
