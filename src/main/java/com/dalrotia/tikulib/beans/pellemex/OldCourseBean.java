/*
 * Holds two lists of old course records and flattens them into one list of MyCourseListBean
 * entries. getMyCourseListOld copies banner and name from each record and also attaches the record
 * itself, so later code can still reach all of its data.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OldCourseBean {
    private List<CourseBeanOld> course_gongkai;
    private List<CourseBeanOld> course_zhibo;

    /**
     * Builds a new list on every call, with course_gongkai entries first in their order and then
     * course_zhibo entries. A null or empty list is skipped, so with both absent the result is an
     * empty list, never null. Two gongkai and three zhibo records give five entries.
     */
    public List<MyCourseListBean> getMyCourseListOld() {
        List<MyCourseListBean> myCourseListBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(course_gongkai)) {
            // The size is read once into k, so the list must not change while the loop runs.
            for (int i = 0, k = course_gongkai.size(); i < k; i++) {
                CourseBeanOld oldCourseBean = course_gongkai.get(i);
                MyCourseListBean myCourseListBean = new MyCourseListBean();
                myCourseListBean.setCourseType(1);
                myCourseListBean.setCourseBeanOld(oldCourseBean);
                myCourseListBean.setBanner(oldCourseBean.getBanner());
                myCourseListBean.setName(oldCourseBean.getName());
                myCourseListBeans.add(myCourseListBean);
            }
        }
        if (!CollectionUtils.isEmpty(course_zhibo)) {
            for (int i = 0, k = course_zhibo.size(); i < k; i++) {
                CourseBeanOld oldCourseBean = course_zhibo.get(i);
                MyCourseListBean myCourseListBean = new MyCourseListBean();
                myCourseListBean.setCourseType(1);
                myCourseListBean.setCourseBeanOld(oldCourseBean);
                myCourseListBean.setBanner(oldCourseBean.getBanner());
                myCourseListBean.setName(oldCourseBean.getName());
                myCourseListBeans.add(myCourseListBean);
            }
        }
        return myCourseListBeans;
    }

    public List<CourseBeanOld> getCourse_gongkai() {
        return course_gongkai;
    }

    public List<CourseBeanOld> getCourse_zhibo() {
        return course_zhibo;
    }

    public void setCourse_gongkai(List<CourseBeanOld> course_gongkai) {
        this.course_gongkai = course_gongkai;
    }

    public void setCourse_zhibo(List<CourseBeanOld> course_zhibo) {
        this.course_zhibo = course_zhibo;
    }
}
