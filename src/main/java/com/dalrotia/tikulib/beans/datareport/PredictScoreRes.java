/*
 * Holds a predicted essay score with its full mark, the share of candidates beaten, and a trend
 * made of a date array and a score array.
 */
package com.dalrotia.tikulib.beans.datareport;

/**
 * 预测申论得分
 */
public class PredictScoreRes {
    //预测得分
    private String predict_score;
    //战胜县考生比例
    private Float defeat_rate;
    //总分
    private String full_score;
    private TrendBean trend;

    /**
     * Returns a boxed Float that may be null; unboxing it to float then throws
     * NullPointerException.
     */
    public Float getDefeat_rate() {
        return defeat_rate;
    }

    public String getFull_score() {
        return full_score;
    }

    public String getPredict_score() {
        return predict_score;
    }

    public TrendBean getTrend() {
        return trend;
    }

    public void setDefeat_rate(Float defeat_rate) {
        this.defeat_rate = defeat_rate;
    }

    public void setFull_score(String full_score) {
        this.full_score = full_score;
    }

    public void setPredict_score(String predict_score) {
        this.predict_score = predict_score;
    }

    public void setTrend(TrendBean trend) {
        this.trend = trend;
    }

    public static class TrendBean {
        private String[] date;
        /**
         * The scores stay strings like the fields above; nothing here checks that this array
         * matches date in length.
         */
        private String[] predict_score;

        public String[] getDate() {
            return date;
        }

        public String[] getPredict_score() {
            return predict_score;
        }

        public void setDate(String[] date) {
            this.date = date;
        }

        public void setPredict_score(String[] predict_score) {
            this.predict_score = predict_score;
        }
    }
}
