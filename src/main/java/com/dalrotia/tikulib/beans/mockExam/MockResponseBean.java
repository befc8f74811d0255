/*
 * Wraps one MockBean, which describes a mock exam: its id, category, exam id, sale flags and
 * times, title, description, counts, report flag, begin/end times, server time and a list of
 * MocklistBean entries. The snake_case field names match the JSON keys directly, so a JSON mapper
 * can fill them with no annotations. The class has no logic; it only stores and returns values.
 */
package com.dalrotia.tikulib.beans.mockExam;

import java.util.List;

public class MockResponseBean {

    private MockBean mock;

    public MockBean getMock() {
        return mock;
    }

    public void setMock(MockBean mock) {
        this.mock = mock;
    }

    /**
     * Field names must keep their snake_case spelling, because renaming one would stop it from
     * being filled from the matching JSON key.
     */
    public static class MockBean {

        private String mock_id;
        private int mock_category;
        private String exam_id;
        /**
         * Held as a long, not a boolean, so any numeric flag value from the server is kept exactly
         * as sent.
         */
        private long is_onsell;
        private long onsell_time;
        private String title;
        private String mock_desc;
        private int apply_num;
        private long create_time;
        private int has_report;
        private long mock_begin;
        private long mock_end;
        /**
         * Server-side "now" sent with the response. Callers can compare it with
         * mock_begin/mock_end instead of using the device clock.
         */
        private long nowtime;
        /**
         * Per-subject list entries of the mock. It stays null if the response has no "mocklist"
         * key.
         */
        private List<MocklistBean> mocklist;

        public int getApply_num() {
            return apply_num;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getExam_id() {
            return exam_id;
        }

        public int getHas_report() {
            return has_report;
        }

        public long getIs_onsell() {
            return is_onsell;
        }

        /**
         * Reads makeup_num, which is declared further down. Java allows fields to be used before
         * their declaration inside a class body.
         */
        public int getMakeup_num() {
            return makeup_num;
        }

        public long getMock_begin() {
            return mock_begin;
        }

        public int getMock_category() {
            return mock_category;
        }

        public String getMock_desc() {
            return mock_desc;
        }

        public long getMock_end() {
            return mock_end;
        }

        public String getMock_id() {
            return mock_id;
        }

        public long getNowtime() {
            return nowtime;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Filled like every other field despite where it is declared, because field position does
         * not affect mapping.
         */
        private int makeup_num;

        public long getOnsell_time() {
            return onsell_time;
        }

        public void setOnsell_time(long onsell_time) {
            this.onsell_time = onsell_time;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public void setHas_report(int has_report) {
            this.has_report = has_report;
        }

        public void setIs_onsell(long is_onsell) {
            this.is_onsell = is_onsell;
        }

        public void setMakeup_num(int makeup_num) {
            this.makeup_num = makeup_num;
        }

        public void setMock_begin(long mock_begin) {
            this.mock_begin = mock_begin;
        }

        public void setMock_category(int mock_category) {
            this.mock_category = mock_category;
        }

        public void setMock_desc(String mock_desc) {
            this.mock_desc = mock_desc;
        }

        public void setMock_end(long mock_end) {
            this.mock_end = mock_end;
        }

        public void setMock_id(String mock_id) {
            this.mock_id = mock_id;
        }

        public void setNowtime(long nowtime) {
            this.nowtime = nowtime;
        }

        public void setTitle(String title) {
            this.title = title;
        }



        public List<MocklistBean> getMocklist() {
            return mocklist;
        }

        public void setMocklist(List<MocklistBean> mocklist) {
            this.mocklist = mocklist;
        }


    }


}
