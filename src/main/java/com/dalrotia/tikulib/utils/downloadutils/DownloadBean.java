/*
 * Wraps either an old-exam item or a course item as one serializable download source, and the
 * constructor used decides which of the two is set.
 */
package com.dalrotia.tikulib.utils.downloadutils;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;

import java.io.Serializable;

public class DownloadBean implements Serializable {
    private static final long serialVersionUID = 4577793093646189140L;
    private CourseListBean courseListBean;
    private OldExamListItemBean oldExamListItemBean;

    public DownloadBean(OldExamListItemBean examBean) {
        this.oldExamListItemBean = examBean;
    }

    public DownloadBean(CourseListBean courseListBean) {
        this.courseListBean = courseListBean;
    }

    /**
     * Exam type wins whenever the exam bean is set; otherwise the course URL is used. An empty
     * string comes back when neither bean is present, for example after null was passed to a
     * constructor.
     */
    public String getDownloadUrl() {
        if (isExamType()) {
            if (oldExamListItemBean != null) {
                return oldExamListItemBean.getDownload_url();
            }
        } else {
            if (courseListBean != null) {
                return courseListBean.getDownloadUrl();
            }
        }
        return "";
    }

    public CourseListBean getCourseListBean() {
        return courseListBean;
    }

    public OldExamListItemBean getOldExamListItemBean() {
        return oldExamListItemBean;
    }

    public boolean isExamType() {
        return oldExamListItemBean != null;
    }

    public boolean isPellemexType() {
        return courseListBean != null;
    }
}
