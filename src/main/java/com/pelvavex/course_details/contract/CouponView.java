package com.pelvavex.course_details.contract;

import com.pelvavex.course_details.bean.CouponBean;

import java.util.List;

/** Where CouponFetcher hands a course's coupons. */
public interface CouponView {
    void onCouponsLoaded(List<CouponBean> results);

    void onCouponLoadFailed();
}
