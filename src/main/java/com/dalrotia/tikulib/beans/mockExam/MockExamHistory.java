/*
 * Holds a mock exam history as a list of MockSubList entries, which Gson fills from the JSON keys
 * named in the @SerializedName annotations, such as "mock_sub_list". Each entry carries the mock
 * and sub-mock ids and titles, a display title, several counts and an exam id. It also has two
 * public fields, isShowAd and itemType, that have no @SerializedName and start at true and 0. The
 * class is Serializable, so it can travel inside Android Intents or Bundles.
 */
package com.dalrotia.tikulib.beans.mockExam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MockExamHistory implements Serializable {
    /**
     * Stays null when the JSON has no "mock_sub_list" key, and the getter returns it as it is, so
     * callers must check for null.
     */
    @SerializedName("mock_sub_list")
    private List<MockSubList> mockSubList;

    public List<MockSubList> getMockSubList() {
        return mockSubList;
    }

    public void setMockSubList(List<MockSubList> mockSubList) {
        this.mockSubList = mockSubList;
    }

    /**
     * Builds the text through the list's own toString, which calls MockSubList.toString for each
     * entry.
     */
    @Override
    public String toString() {
        return "MockExamHistory{" +
                "mockSubList=" + mockSubList +
                '}';
    }

    /**
     * One history entry. Gson fills the annotated private fields, and the mapping depends on the
     * annotation strings, not on the Java field names.
     */
    public static class MockSubList implements Serializable {
        @SerializedName("mock_id")
        private int mockId;
        @SerializedName("mock_title")
        private String mockTitle;
        @SerializedName("mock_sub_id")
        private int mockSubId;
        @SerializedName("mock_sub_title")
        private String mockSubTitle;
        @SerializedName("display_title")
        private String displayTitle;
        @SerializedName("apply_num")
        private int applyNum;
        @SerializedName("subjects_num")
        private int subjectsNum;
        @SerializedName("signup_subjects_num")
        private int signupSubjectsNum;
        @SerializedName("exam_id")
        private int examId;

        //是否显示广告
        public boolean isShowAd = true;
        public int itemType = 0;

        public int getApplyNum() {
            return applyNum;
        }

        public String getDisplayTitle() {
            return displayTitle;
        }

        public int getExamId() {
            return examId;
        }

        public int getMockId() {
            return mockId;
        }

        public int getMockSubId() {
            return mockSubId;
        }

        /**
         * Turns a missing title into "" so callers can use the result without a null check. The
         * display title getter does not do this.
         */
        public String getMockSubTitle() {
            return mockSubTitle == null ? "" : mockSubTitle;
        }

        /**
         * Same null-to-"" rule as getMockSubTitle.
         */
        public String getMockTitle() {
            return mockTitle == null ? "" : mockTitle;
        }

        public int getSignupSubjectsNum() {
            return signupSubjectsNum;
        }

        public int getSubjectsNum() {
            return subjectsNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setDisplayTitle(String displayTitle) {
            this.displayTitle = displayTitle;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public void setMockId(int mockId) {
            this.mockId = mockId;
        }

        public void setMockSubId(int mockSubId) {
            this.mockSubId = mockSubId;
        }

        public void setMockSubTitle(String mockSubTitle) {
            this.mockSubTitle = mockSubTitle;
        }

        public void setMockTitle(String mockTitle) {
            this.mockTitle = mockTitle;
        }

        public void setSignupSubjectsNum(int signupSubjectsNum) {
            this.signupSubjectsNum = signupSubjectsNum;
        }

        public void setSubjectsNum(int subjectsNum) {
            this.subjectsNum = subjectsNum;
        }

        /**
         * Prints the raw fields, so a missing title shows as "null" here even though its getter
         * returns "".
         */
        @Override
        public String toString() {
            return "MockSubList{" +
                    "mockId=" + mockId +
                    ", mockTitle='" + mockTitle + '\'' +
                    ", mockSubId=" + mockSubId +
                    ", mockSubTitle='" + mockSubTitle + '\'' +
                    ", displayTitle='" + displayTitle + '\'' +
                    ", applyNum=" + applyNum +
                    ", subjectsNum=" + subjectsNum +
                    ", signupSubjectsNum=" + signupSubjectsNum +
                    ", examId=" + examId +
                    '}';
        }
    }
}
