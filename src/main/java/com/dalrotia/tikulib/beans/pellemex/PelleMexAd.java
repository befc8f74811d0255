/*
 * Holds a top-level int and a list of entries. Each entry carries link, picture, id and title
 * strings, two long values, three ints and a nested goods object with three strings. There is no
 * logic: each getter returns its field and each setter overwrites it. Anything never set keeps the
 * Java default, which is 0 for the numbers and null for the strings, the list and goods. Reading a
 * goods name means walking getList(), an element, then getGoods(), and any of those steps can
 * yield null.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class PelleMexAd {

    /**
     * Being a primitive int, a value that was never set reads as 0, the same as an explicit 0.
     */
    private int max_times_per_all;
    /**
     * getList hands back this very reference, so adding to or removing from the returned list
     * changes this object; it stays null until setList is called.
     */
    private List<ListBean> list;

    public int getMax_times_per_all() {
        return max_times_per_all;
    }

    public void setMax_times_per_all(int max_times_per_all) {
        this.max_times_per_all = max_times_per_all;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an enclosing PelleMexAd.
     */
    public static class ListBean {

        private String buy_url;
        /**
         * end_at and start_at are the only long fields; neither setter checks its value or
         * compares it with the other, so any ordering between them is the caller's to keep.
         */
        private long end_at;
        private GoodsBean goods;
        private String id;
        private String ipad_pic;
        /**
         * Like max_times_per_all on the outer class, an unset value reads as 0; the two ints are
         * separate fields and nothing here relates one to the other.
         */
        private int max_times_per;
        private String phone_pic;
        private String spu_id;
        private long start_at;
        /**
         * status and use_id are plain ints with no range check, so any int is stored exactly as
         * given.
         */
        private int status;
        private String target_id;
        private String title;
        private String url;
        private int use_id;

        public String getBuy_url() {
            return buy_url;
        }

        public void setBuy_url(String buy_url) {
            this.buy_url = buy_url;
        }

        public long getEnd_at() {
            return end_at;
        }

        public void setEnd_at(long end_at) {
            this.end_at = end_at;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIpad_pic() {
            return ipad_pic;
        }

        public void setIpad_pic(String ipad_pic) {
            this.ipad_pic = ipad_pic;
        }

        public int getMax_times_per() {
            return max_times_per;
        }

        public void setMax_times_per(int max_times_per) {
            this.max_times_per = max_times_per;
        }

        public String getPhone_pic() {
            return phone_pic;
        }

        public void setPhone_pic(String phone_pic) {
            this.phone_pic = phone_pic;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public long getStart_at() {
            return start_at;
        }

        public void setStart_at(long start_at) {
            this.start_at = start_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUse_id() {
            return use_id;
        }

        public void setUse_id(int use_id) {
            this.use_id = use_id;
        }

        /**
         * Separate from PelleMexBanner.GoodsBean and lacks its teachers list, so the two are not
         * interchangeable.
         */
        public static class GoodsBean {

            private String class_date;
            private String course_duration_info;
            private String name;

            public String getClass_date() {
                return class_date;
            }

            public void setClass_date(String class_date) {
                this.class_date = class_date;
            }

            public String getCourse_duration_info() {
                return course_duration_info;
            }

            public void setCourse_duration_info(String course_duration_info) {
                this.course_duration_info = course_duration_info;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
