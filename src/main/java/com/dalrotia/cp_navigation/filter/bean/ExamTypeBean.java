/*
 * Response envelope with a message, a numeric code and a DataBean payload. The payload holds a
 * count, a nested SpecifiSecondMessageBean with an id, name and description, and three separate
 * lists of HasSpecifiSecondBean. Like the other beans, it has only getters, so values come from
 * reflective filling and otherwise stay at 0 or null.
 */
package com.dalrotia.cp_navigation.filter.bean;

import com.dalrotia.data.bean.HasSpecifiSecondBean;

import java.util.ArrayList;

public class ExamTypeBean {
    private String message;
    private DataBean data;
    private int code;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private int has_specifi_second_count;
        private SpecifiSecondMessageBean specifi_second_message;
        /**
         * These three lists are independent fields; nothing here keeps them consistent with one
         * another.
         */
        private ArrayList<HasSpecifiSecondBean> list;
        private ArrayList<HasSpecifiSecondBean> has_specifi_second_user;
        private ArrayList<HasSpecifiSecondBean> has_specifi_second;

        /**
         * Each list getter returns the stored ArrayList, not a copy, and returns null when the
         * field was never filled.
         */
        public ArrayList<HasSpecifiSecondBean> getList() {
            return list;
        }

        public ArrayList<HasSpecifiSecondBean> getHas_specifi_second_user() {
            return has_specifi_second_user;
        }

        public ArrayList<HasSpecifiSecondBean> getHas_specifi_second() {
            return has_specifi_second;
        }

        /**
         * This count is stored as its own field rather than computed from any list, so it can
         * differ from the list sizes.
         */
        public int getHas_specifi_second_count() {
            return has_specifi_second_count;
        }

        public SpecifiSecondMessageBean getSpecifi_second_message() {
            return specifi_second_message;
        }

        public static class SpecifiSecondMessageBean {
            private int specifi_id;
            private String specifi_name;
            private String specifi_desc;

            public int getSpecifi_id() {
                return specifi_id;
            }

            public String getSpecifi_name() {
                return specifi_name;
            }

            public String getSpecifi_desc() {
                return specifi_desc;
            }
        }
    }
}
