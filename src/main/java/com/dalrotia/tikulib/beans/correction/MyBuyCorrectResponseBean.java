/*
 * Carries the list of correction vouchers the user has bought. Each ListBean holds one voucher's
 * counts, expiry, type and the exam, paper and mock ids it may be used on. Both classes implement
 * Serializable so the whole object can go through Java serialization, which also needs the List
 * objects set into it to be serializable.
 */
package com.dalrotia.tikulib.beans.correction;

import java.io.Serializable;
import java.util.List;

/**
 * 我购买的纠错券
 */

public class MyBuyCorrectResponseBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /*我的纠错列表信息*/
    public static class ListBean implements Serializable {

        /**
         * A long, so large epoch values fit; no code here converts this value or checks it against
         * the current time.
         */
        private long expire_time;//有效截至时间
        private int id;//纠错编号id
        /**
         * The range ints sit beside the matching id lists below; nothing here ties a range value
         * to whether its list is filled, so callers read both.
         */
        private int mock_range;//模考可使用范围
        private int paper_range;//试卷可使用范围
        /**
         * Nothing here keeps remaining at or below total; both are stored exactly as set.
         */
        private int remaining;//剩余可使用总次数
        private int total;//总次数
        private int type;//纠错类型
        private String title;//综合纠错包的名称

        /**
         * Null until its setter is called; the getters return the stored list itself, not a copy.
         */
        private List<String> exam_ids;//项目id范围
        private List<String> paper_ids;//试卷id范围
        private List<String> mock_ids;//模考id范围
        /**
         * 加急券剩余总次数
         */
        private int expedited;

        public List<String> getExam_ids() {
            return exam_ids;
        }

        public int getExpedited() {
            return expedited;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public int getId() {
            return id;
        }

        public List<String> getMock_ids() {
            return mock_ids;
        }

        public int getMock_range() {
            return mock_range;
        }

        public List<String> getPaper_ids() {
            return paper_ids;
        }

        public int getPaper_range() {
            return paper_range;
        }

        public int getRemaining() {
            return remaining;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public void setExam_ids(List<String> exam_ids) {
            this.exam_ids = exam_ids;
        }

        public void setExpedited(int expedited) {
            this.expedited = expedited;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMock_ids(List<String> mock_ids) {
            this.mock_ids = mock_ids;
        }

        public void setMock_range(int mock_range) {
            this.mock_range = mock_range;
        }

        public void setPaper_ids(List<String> paper_ids) {
            this.paper_ids = paper_ids;
        }

        public void setPaper_range(int paper_range) {
            this.paper_range = paper_range;
        }

        public void setRemaining(int remaining) {
            this.remaining = remaining;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
