package com.pelvavex.course_details.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A course's detail as the course server answers it (course/detail); the course page and the package page read it. */
public class CouserDetailDataBean implements Serializable {
    public String id;
    public String title;
    public String subtitle;
    public String image;
    public String price;
    public String original_price;
    public String old_preferential;
    public String spikeprice;
    public String price_description;
    public String is_spike_status;
    public String start_time;
    public String com_time;
    public String end_time;
    public String status;
    public String is_buy;
    public String is_expired;
    public String is_favorite;
    public String is_package;
    public String package_numbers;
    public String agge_type;
    public List<AggePackage> agge_package;
    public String lesson_num;
    public String course_validity;
    public String course_monthly;
    public String complimentary_book;
    public String introduction;
    public String goals;
    public String audiences;
    public String content;
    public String qq;
    public String information_tel;
    public List<Teachers> teacherinfos;
    public ArrayList<String> coupon;
    public ArrayList<String> course_features;
    public List<PackageBean> courses_in_package;
    public CouListsBean cou_lists;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getOld_preferential() {
        return old_preferential;
    }

    public String getSpikeprice() {
        return spikeprice;
    }

    public String getPrice_description() {
        return price_description;
    }

    public String getIs_spike_status() {
        return is_spike_status;
    }

    public void setIs_spike_status(String is_spike_status) {
        this.is_spike_status = is_spike_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getCom_time() {
        return com_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_expired() {
        return is_expired;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public String getIs_package() {
        return is_package;
    }

    public String getPackage_numbers() {
        return package_numbers;
    }

    public String getAgge_type() {
        return agge_type;
    }

    public List<AggePackage> getAgge_package() {
        return agge_package;
    }

    public String getLesson_num() {
        return lesson_num;
    }

    public String getCourse_validity() {
        return course_validity;
    }

    public String getCourse_monthly() {
        return course_monthly;
    }

    public String getComplimentary_book() {
        return complimentary_book;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getGoals() {
        return goals;
    }

    public String getAudiences() {
        return audiences;
    }

    public String getContent() {
        return content;
    }

    public String getQq() {
        return qq;
    }

    public String getInformation_tel() {
        return information_tel;
    }

    public List<Teachers> getTeacherinfos() {
        return teacherinfos;
    }

    public ArrayList<String> getCoupon() {
        return coupon;
    }

    public ArrayList<String> getCourse_features() {
        return course_features;
    }

    public List<PackageBean> getCourses_in_package() {
        return courses_in_package;
    }

    public CouListsBean getCou_lists() {
        return cou_lists;
    }

    /** The distributor's code and path that came with the course. */
    public static class CouListsBean implements Serializable {
        public String code;
        public String parvalue;

        public String getCode() {
            return code;
        }

        public String getParvalue() {
            return parvalue;
        }
    }
}
