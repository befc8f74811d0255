/*
 * Holds a purchased-course response and flattens it into one display list of MyCourseListBean
 * rows, each call building a fresh list.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程
 *
 */

public class CourseOrderListBean {

    private List<CourseModel> goods_list;
    private OldCourseBean old;

    /**
     * Each goods_list entry becomes a row with courseType 0, its cover as banner and the model
     * attached; rows from old follow them. For example, 2 goods and an old part yielding 3 rows
     * give 5 rows, the two goods first. A goods_list that CollectionUtils reports empty
     * contributes nothing, and a null old is skipped.
     */
    public List<MyCourseListBean> getMyCourseListBean() {
        List<MyCourseListBean> myCourseListBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(goods_list)) {
            for (int i = 0, size = goods_list.size(); i < size; i++) {
                CourseModel courseOrderBean = goods_list.get(i);
                MyCourseListBean myCourseListBean = new MyCourseListBean();
                myCourseListBean.setBanner(courseOrderBean.getCover());
                myCourseListBean.setCourseType(0);
                myCourseListBean.setName(courseOrderBean.getName());
                myCourseListBean.setCourseModel(courseOrderBean);
                myCourseListBeans.add(myCourseListBean);
            }
        }
        if(old != null){
            myCourseListBeans.addAll(old.getMyCourseListOld());
        }
        return  myCourseListBeans;
    }

    public List<CourseModel> getGoods_list() {
        return goods_list;
    }

    public OldCourseBean getOld() {
        return old;
    }

    public void setGoods_list(List<CourseModel> goods_list) {
        this.goods_list = goods_list;
    }

    public void setOld(OldCourseBean old) {
        this.old = old;
    }
}
