/*
 * Turns the old-format live lists into MyCourseLiveListBean rows for CourseOrderLiveListBean to
 * append after its new-format rows.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveOldBean {
    private List<LiveBean> live_zhibo;

    private List<LiveBean> live_gongkai;

    public List<LiveBean> getLive_zhibo() {
        return live_zhibo;
    }

    public void setLive_zhibo(List<LiveBean> live_zhibo) {
        this.live_zhibo = live_zhibo;
    }

    public List<LiveBean> getLive_gongkai() {
        return live_gongkai;
    }

    public void setLive_gongkai(List<LiveBean> live_gongkai) {
        this.live_gongkai = live_gongkai;
    }

    /**
     * Both lists are mapped the same way, with the name, the date as start time, liveType 1 and
     * the LiveBean attached. live_zhibo rows come first, then live_gongkai rows: 2 and 1 entries
     * give 3 rows in that order. Duplicates are kept, and a list that CollectionUtils reports
     * empty adds nothing.
     */
    public List<MyCourseLiveListBean> getMyCourseLive(){
        List<MyCourseLiveListBean> liveBeans = new ArrayList<>();
        if (!CollectionUtils.isEmpty(live_zhibo)) {
            for (int i = 0, size = live_zhibo.size(); i < size; i++) {
                LiveBean liveBean = live_zhibo.get(i);
                MyCourseLiveListBean myCourseListBean = new MyCourseLiveListBean();
                myCourseListBean.setStartTime(liveBean.getDate());
                myCourseListBean.setName(liveBean.getName());
                myCourseListBean.setLiveType(1);
                myCourseListBean.setLiveBean(liveBean);
                liveBeans.add(myCourseListBean);
            }
        }
        if (!CollectionUtils.isEmpty(live_gongkai)) {
            for (int i = 0, size = live_gongkai.size(); i < size; i++) {
                LiveBean liveBean = live_gongkai.get(i);
                MyCourseLiveListBean myCourseListBean = new MyCourseLiveListBean();
                myCourseListBean.setStartTime(liveBean.getDate());
                myCourseListBean.setName(liveBean.getName());
                myCourseListBean.setLiveType(1);
                myCourseListBean.setLiveBean(liveBean);
                liveBeans.add(myCourseListBean);
            }
        }
        return liveBeans;
    }
}
