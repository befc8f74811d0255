package com.pelvavex.course_details.view;

import com.pelvavex.course_details.bean.CourseRelatedDataBean;

import java.util.List;

/** Where CourseRelatedPresenter hands the courses related to a course. */
public interface CourseRelatedView {
    void showRelated(List<CourseRelatedDataBean> relatedList);

    void showNoData();

    void showNetError();
}
