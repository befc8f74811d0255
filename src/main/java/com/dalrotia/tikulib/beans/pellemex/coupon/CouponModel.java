/*
 * Pairs a CouponDetailModel with a coupon code string and an int disable_status. It holds only
 * these values, with no logic.
 */
package com.dalrotia.tikulib.beans.pellemex.coupon;

public class CouponModel {

    /**
     * May be null, for example after the no-argument constructor. toString then prints
     * coupon=null.
     */
    private CouponDetailModel coupon;
    private String couponCode;
    private int disable_status;

    public CouponModel() {

    }

    public CouponModel(CouponDetailModel coupon, String couponCode, int disable_status) {
        this.coupon = coupon;
        this.couponCode = couponCode;
        this.disable_status = disable_status;
    }

    public CouponDetailModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponDetailModel coupon) {
        this.coupon = coupon;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getDisable_status() {
        return disable_status;
    }

    public void setDisable_status(int disable_status) {
        this.disable_status = disable_status;
    }

    @Override
    public String toString() {
        // The nested coupon prints through CouponDetailModel.toString, so the output contains its
        // full field list.
        return "CouponModel{" +
                "coupon=" + coupon +
                ", couponCode='" + couponCode + '\'' +
                ", disable_status=" + disable_status +
                '}';
    }
}
