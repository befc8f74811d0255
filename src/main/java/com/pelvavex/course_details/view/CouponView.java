package com.pelvavex.course_details.view;

import com.pelvavex.course_details.bean.CouserDetailDataBean;

/**
 * A part of the course page that shows a course's detail (CourseBuyFlow). The introduction takes it as
 * showCourseDetail/clearContent, the package page as showDetail/onLoadFailed: each overrides the pair it uses.
 */
public interface CouponView {
    default void showCourseDetail(CouserDetailDataBean detail) {
        showDetail(detail);
    }

    default void clearContent() {
        onLoadFailed();
    }

    default void showDetail(CouserDetailDataBean detail) {
    }

    default void onLoadFailed() {
    }
}
