/*
 * Holds the user's status records for mock subjects as a list of StatusBean, each with join time,
 * subject info, mock subject id, response flag, score, mock id, status code and record ids.
 * MockSubjectBean.getHasStatus scans this list and matches entries to a subject by comparing
 * mock_subject_id strings. It then reads status, is_response, join_time and record_sub_id from the
 * match. Both nested types are Serializable, so they can be passed between Android screens.
 */
package com.dalrotia.tikulib.beans.mockExam;

import java.io.Serializable;
import java.util.List;

public class MockStatusResponseBean {

    /**
     * Stays null when absent from the response. Consumers in this document check it with
     * CollectionUtils.isEmpty or a null test before looping.
     */
    private List<StatusBean> status;

    public List<StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    /**
     * One record of the user's attempt at a mock subject. Its mock_subject_id is the key that
     * links it to a MockSubjectBean.
     */
    public static class StatusBean implements Serializable {

        private long join_time;
        private SubjectinfoBean subjectinfo;
        private String mock_subject_id;
        /**
         * Read by MockSubjectBean. A value of 1 sends the state choice straight to
         * SCORE_REPORT_RESULT when status is 4, and to a score-pending state otherwise.
         */
        private int is_response;
        /**
         * Kept as a string, so a score arrives exactly as the server formats it.
         */
        private String score;
        private int mock_id;
        /**
         * MockSubjectBean maps 0 and 1 by comparing the time with the attempt's end, maps 2 and 3
         * to a score-pending state and maps 4 to the full score report. Other values match no case
         * there.
         */
        private int status;
        private String record_id;
        private String record_sub_id;

        public int getIs_response() {
            return is_response;
        }

        public long getJoin_time() {
            return join_time;
        }

        public int getMock_id() {
            return mock_id;
        }

        public String getMock_subject_id() {
            return mock_subject_id;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getRecord_sub_id() {
            return record_sub_id;
        }

        public String getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public SubjectinfoBean getSubjectinfo() {
            return subjectinfo;
        }

        public void setIs_response(int is_response) {
            this.is_response = is_response;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }

        public void setMock_id(int mock_id) {
            this.mock_id = mock_id;
        }

        public void setMock_subject_id(String mock_subject_id) {
            this.mock_subject_id = mock_subject_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setRecord_sub_id(String record_sub_id) {
            this.record_sub_id = record_sub_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubjectinfo(SubjectinfoBean subjectinfo) {
            this.subjectinfo = subjectinfo;
        }

        /**
         * Subject summary nested in a status record. Here mock_subject_id is an int, while
         * StatusBean and MockSubjectBean keep it as a String.
         */
        public static class SubjectinfoBean implements Serializable {

            private String score;
            private int mock_subject_id;
            private String title;

            public int getMock_subject_id() {
                return mock_subject_id;
            }

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public void setMock_subject_id(int mock_subject_id) {
                this.mock_subject_id = mock_subject_id;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
