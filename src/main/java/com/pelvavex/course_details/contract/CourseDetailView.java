package com.pelvavex.course_details.contract;

import com.pelvavex.course_details.bean.CouserDetailDataBean;

/** The course page as CourseBuyFlow reports to it: the loaded detail, or the end of a load that brought none. */
public interface CourseDetailView {
    void onCourseDetailLoaded(CouserDetailDataBean data);

    void refreshCourseView();
}
