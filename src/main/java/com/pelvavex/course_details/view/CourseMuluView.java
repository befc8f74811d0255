package com.pelvavex.course_details.view;

import com.pelvavex.course_details.bean.CourseMuluBean;

/** Where CourseMuluLoader hands a course's catalogue. */
public interface CourseMuluView {
    void setMuluData(CourseMuluBean.DataBean muluData);

    void showNoNetwork();
}
