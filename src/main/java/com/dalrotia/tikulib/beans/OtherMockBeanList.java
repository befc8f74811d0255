/*
 * Holds a list of mock entries with their counters, flags and ids, each of which may have a nested
 * exam-info object and a nested record. There is no logic beyond getters and setters. The nested
 * types are static, so they can be created without an outer instance. Unset int fields read as 0
 * and unset references read as null, so callers must null-check the results of getMock,
 * getExaminfo and getRecord.
 */
package com.dalrotia.tikulib.beans;

import java.util.List;

public class OtherMockBeanList {

    /**
     * The list is kept exactly as passed to setMock and is not copied, so any change made through
     * the returned list is seen by every holder of it.
     */
    private List<MockBean> mock;

    public List<MockBean> getMock() {
        return mock;
    }

    public void setMock(List<MockBean> mock) {
        this.mock = mock;
    }

    /**
     * One mock entry. Every numeric field is a plain int, so any value outside the int range
     * cannot be held here, and nothing checks that values fall in a particular range.
     */
    public static class MockBean {

        private int apply_num;
        private int create_time;
        /**
         * exam_id is a String while mock_id below is an int, and RecordBean.mock_id is a String
         * again, so matching an entry to its record needs a conversion on one side.
         */
        private String exam_id;
        private ExaminfoBean examinfo;
        /**
         * has_report and is_onsell are ints, not booleans, and no range is enforced, so any int,
         * such as 2 or -1, passes through unchanged.
         */
        private int has_report;
        private int is_onsell;
        private int makeup_num;
        /**
         * mock_begin and mock_end are independent ints, and nothing here checks their order
         * against each other.
         */
        private int mock_begin;
        private int mock_category;
        private String mock_desc;
        private int mock_end;
        private int mock_id;
        private int onsell_time;
        private RecordBean record;
        private String title;

        public int getApply_num() {
            return apply_num;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getExam_id() {
            return exam_id;
        }

        public ExaminfoBean getExaminfo() {
            return examinfo;
        }

        public int getHas_report() {
            return has_report;
        }

        public int getIs_onsell() {
            return is_onsell;
        }

        public int getMakeup_num() {
            return makeup_num;
        }

        public int getMock_begin() {
            return mock_begin;
        }

        public int getMock_category() {
            return mock_category;
        }

        public String getMock_desc() {
            return mock_desc;
        }

        public int getMock_end() {
            return mock_end;
        }

        public int getMock_id() {
            return mock_id;
        }

        public int getOnsell_time() {
            return onsell_time;
        }

        public RecordBean getRecord() {
            return record;
        }

        public String getTitle() {
            return title;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public void setExaminfo(ExaminfoBean examinfo) {
            this.examinfo = examinfo;
        }

        public void setHas_report(int has_report) {
            this.has_report = has_report;
        }

        public void setIs_onsell(int is_onsell) {
            this.is_onsell = is_onsell;
        }

        public void setMakeup_num(int makeup_num) {
            this.makeup_num = makeup_num;
        }

        public void setMock_begin(int mock_begin) {
            this.mock_begin = mock_begin;
        }

        public void setMock_category(int mock_category) {
            this.mock_category = mock_category;
        }

        public void setMock_desc(String mock_desc) {
            this.mock_desc = mock_desc;
        }

        public void setMock_end(int mock_end) {
            this.mock_end = mock_end;
        }

        public void setMock_id(int mock_id) {
            this.mock_id = mock_id;
        }

        public void setOnsell_time(int onsell_time) {
            this.onsell_time = onsell_time;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Its fields are public as well as having accessors, so direct field writes and the
         * setters change the same state.
         */
        public static class ExaminfoBean {

            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * All four fields are Strings, total included, so any arithmetic on the total needs the
         * caller to parse it, and null is returned when it is unset.
         */
        public static class RecordBean {

            public String mock_id;
            public String record_id;
            public String status;
            public String total;

            public String getMock_id() {
                return mock_id;
            }

            public String getRecord_id() {
                return record_id;
            }

            public String getStatus() {
                return status;
            }

            public String getTotal() {
                return total;
            }

            public void setMock_id(String mock_id) {
                this.mock_id = mock_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
