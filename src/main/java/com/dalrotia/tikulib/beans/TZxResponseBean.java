/*
 * Wraps a single ParamBean, which carries the ids, int codes and url of a response. The outer
 * class only gets and sets that one object. getParam returns null until setParam is called, so
 * callers must check before reading any field.
 */
package com.dalrotia.tikulib.beans;

public class TZxResponseBean {

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Mixes String ids with int fields. package_id is an int while paper_id and record_id are
     * Strings, so comparing them with ids held elsewhere may need a conversion. An unset int reads
     * as 0, which cannot be told apart from an explicit 0.
     */
    public static class ParamBean {

        private String mock_id;
        private String mock_sub_id;
        private String mock_subject_id;
        private int origin;
        private int package_id;
        private String paper_id;
        private String record_id;
        private String record_sub_id;
        /**
         * subType and type are separate ints, and neither is checked against the other or against
         * any fixed set of values.
         */
        private int subType;
        private int type;
        /**
         * The url is stored as given, without validation, and is null when absent.
         */
        private String url;

        public String getMock_id() {
            return mock_id;
        }

        public String getMock_sub_id() {
            return mock_sub_id;
        }

        public String getMock_subject_id() {
            return mock_subject_id;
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

        public String getRecord_id() {
            return record_id;
        }

        public String getRecord_sub_id() {
            return record_sub_id;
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

        public void setMock_id(String mock_id) {
            this.mock_id = mock_id;
        }

        public void setMock_sub_id(String mock_sub_id) {
            this.mock_sub_id = mock_sub_id;
        }

        public void setMock_subject_id(String mock_subject_id) {
            this.mock_subject_id = mock_subject_id;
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

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setRecord_sub_id(String record_sub_id) {
            this.record_sub_id = record_sub_id;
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
