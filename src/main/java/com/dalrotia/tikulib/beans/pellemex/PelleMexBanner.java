/*
 * Holds one item's link, picture and id strings and an int, plus a nested goods object with three
 * strings and a list of teacher entries, each an image string and a username. Every method is a
 * plain getter or setter, so unset fields stay null or 0. Reaching a teacher goes through
 * getGoods(), getTeachers() and a list element, and each of these may be null or empty.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

/**
 * Banner with the same link and picture fields as PelleMexAd.ListBean, but with no schedule, status
 * or display caps.
 */
public class PelleMexBanner {

    private String buy_url;
    /**
     * Null until setGoods is called, so callers must check it before reading goods fields or
     * teachers.
     */
    private GoodsBean goods;
    private String id;
    private String ipad_pic;
    private String phone_pic;
    private String spu_id;
    private String target_id;
    private String url;
    /**
     * An int, so a value that was never set reads as 0.
     */
    private int use_id;

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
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

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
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
     * Separate from PelleMexAd.ListBean.GoodsBean; only this one carries a teachers list.
     */
    public static class GoodsBean {

        private String class_date;
        private String course_duration_info;
        private String name;
        /**
         * getTeachers returns this same reference, not a copy, so changes made through it show up
         * here; it is null until set.
         */
        private List<TeachersBean> teachers;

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

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        /**
         * Inside GoodsBean the simple name TeachersBean means this nested class, which shadows the
         * package-level TeachersBean; the two have different fields, so a list of one cannot be
         * assigned to a list of the other.
         */
        public static class TeachersBean {

            private String head_image;
            private String username;

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
