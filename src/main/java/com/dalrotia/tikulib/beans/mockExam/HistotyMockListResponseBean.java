/*
 * Holds a list of past mock-contest entries, each a MockBean with its times, counts, an optional
 * RecordBean and a list of MockStatusResponseBean.StatusBean subjects. It is a plain container
 * with getters and setters only: nothing is checked or derived, and fields that are never set stay
 * at 0 or null.
 */
package com.dalrotia.tikulib.beans.mockExam;

import java.util.List;

public class HistotyMockListResponseBean {


    /**
     * Null until setMock is called. getMock then hands back this same list rather than a copy, so
     * changes made through it show in the bean.
     */
    private List<MockBean> mock;

    public List<MockBean> getMock() {
        return mock;
    }

    public void setMock(List<MockBean> mock) {
        this.mock = mock;
    }

    /**
     * This is a static nested class, so a MockBean can be created without an outer
     * HistotyMockListResponseBean.
     */
    public static class MockBean {

        private int mock_category;
        private long create_time;
        private String title;
        /**
         * exam_id and mock_id are Strings here, while HistoryExam keeps mockId as an int, so
         * moving a value between them needs parsing, for example "12" to 12.
         */
        private String exam_id;
        private String mock_id;
        private int has_report;//是否出报告
        private String mock_desc;
        /**
         * mock_begin, mock_end, create_time and nowtime are longs with no unit fixed here, and no
         * order between begin and end is checked.
         */
        private long mock_end;
        private long mock_begin;
        private RecordBean record;
        private long nowtime;
        private int apply_num;
        private int makeup_num;
        /**
         * As with mock, the getter returns the stored list itself, and a list that was never given
         * stays null.
         */
        private List<MockStatusResponseBean.StatusBean> subject;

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

        public RecordBean getRecord() {
            return record;
        }

        public List<MockStatusResponseBean.StatusBean> getSubject() {
            return subject;
        }

        public String getTitle() {
            return title;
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

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public void setSubject(List<MockStatusResponseBean.StatusBean> subject) {
            this.subject = subject;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds only total; a null record means no total was given.
         */
        public static class RecordBean {

            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
