/*
 * Groups the ability-chart data. list gives the tree of AbilityValueBean nodes, and trend gives a
 * date axis with a list of rating strings for each knowledge point.
 */
package com.dalrotia.tikulib.beans.datareport;

import java.util.List;

/**
 * 能力图谱
 */
public class AbilityValueRes {
    private List<AbilityValueBean> list;
    private TrendBean trend;

    public List<AbilityValueBean> getList() {
        return list;
    }

    public TrendBean getTrend() {
        return trend;
    }

    public void setList(List<AbilityValueBean> list) {
        this.list = list;
    }

    public void setTrend(TrendBean trend) {
        this.trend = trend;
    }

    public static class TrendBean {
        /**
         * A plain array next to the kp_power lists; nothing here checks that each rating list has
         * as many entries as date.
         */
        private String[] date;
        private List<KpPowerBean> kp_power;

        public String[] getDate() {
            return date;
        }

        public List<KpPowerBean> getKp_power() {
            return kp_power;
        }

        public void setDate(String[] date) {
            this.date = date;
        }

        public void setKp_power(List<KpPowerBean> kp_power) {
            this.kp_power = kp_power;
        }

        public static class KpPowerBean {
            private String kp_name;
            /**
             * The ratings stay strings, so a chart must parse them and handle any text that is not
             * a number.
             */
            private List<String> rating;

            public String getKp_name() {
                return kp_name;
            }

            public List<String> getRating() {
                return rating;
            }

            public void setKp_name(String kp_name) {
                this.kp_name = kp_name;
            }

            public void setRating(List<String> rating) {
                this.rating = rating;
            }
        }
    }
}
