package com.pelvavex.course_details.bean;

/** A coupon the course offers (course/coupons): its value, threshold, validity and whether the user has it. */
public class CouponBean {
    public String coupon_id;
    public String name;
    public String parvalue;
    public String quota;
    public String validity_s;
    public String validity_e;
    public String receive;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getParvalue() {
        return parvalue;
    }

    public String getQuota() {
        return quota;
    }

    public String getValidity_s() {
        return validity_s;
    }

    public String getValidity_e() {
        return validity_e;
    }

    public String getReceive() {
        return receive;
    }
}
