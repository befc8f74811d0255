/*
 * Wraps a single ParamBean that holds string ids, int codes, a name and a url, each read and
 * written through plain getters and setters. param stays null until setParam is called, so a call
 * chain such as getParam().getUrl() depends on it having been set first.
 */
package com.dalrotia.tikulib.learningpackage.beans;

/**
 * 套餐中智学考试的数据返回实体类.
 */

public class ZxResponseBean {

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Static nested, so it can be created without an outer ZxResponseBean. The int fields default
     * to 0 and the String fields to null when never set, so an int value of 0 cannot be told apart
     * from a missing one.
     */
    public static class ParamBean {

        private String exercise_name;
        private String mock_id;
        private int subType;
        private int type;
        private String url;
        private String record_id;
        private String practice_id;
        private String paper_id;
        /**
         * An int, unlike the String mock_id and paper_id, so it reads 0 rather than null when
         * unset.
         */
        private int mock_paper_id;
        private int origin;
        private int package_id;

        public String getExercise_name() {
            return exercise_name;
        }

        public String getMock_id() {
            return mock_id;
        }

        public int getMock_paper_id() {
            return mock_paper_id;
        }

        public int getOrigin() {
            return origin;
        }

        public int getPackage_id() {
            return package_id;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getPractice_id() {
            return practice_id;
        }

        public String getRecord_id() {
            return record_id;
        }

        public int getSubType() {
            return subType;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setExercise_name(String exercise_name) {
            this.exercise_name = exercise_name;
        }

        public void setMock_id(String mock_id) {
            this.mock_id = mock_id;
        }

        public void setMock_paper_id(int mock_paper_id) {
            this.mock_paper_id = mock_paper_id;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setPractice_id(String practice_id) {
            this.practice_id = practice_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
