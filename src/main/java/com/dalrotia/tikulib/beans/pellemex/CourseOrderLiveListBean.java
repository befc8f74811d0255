/*
 * Flattens a live-course response into MyCourseLiveListBean rows, putting new-style live_list
 * items first and appending the rows LiveOldBean builds from old.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderLiveListBean {
    private List<CourseLiveModel> live_list;

    public List<CourseLiveModel> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<CourseLiveModel> live_list) {
        this.live_list = live_list;
    }

    private LiveOldBean old;

    public LiveOldBean getOld() {
        return old;
    }

    public void setOld(LiveOldBean old) {
        this.old = old;
    }

    /**
     * Rows from live_list get liveType 0, the lesson name and start_time, with the model kept as
     * orderLiveBean. LiveOldBean rows arrive with liveType 1, so callers can tell the two kinds
     * apart by that value.
     */
    public List<MyCourseLiveListBean> getMyCourseLive(){
        List<MyCourseLiveListBean> lives = new ArrayList<>();
        if (!CollectionUtils.isEmpty(live_list)) {
            for (int i = 0, size = live_list.size(); i < size; i++) {
                CourseLiveModel courseLiveModel = live_list.get(i);
                MyCourseLiveListBean myCourseListBean = new MyCourseLiveListBean();
                myCourseListBean.setOrderLiveBean(courseLiveModel);
                myCourseListBean.setLiveType(0);
                myCourseListBean.setName(courseLiveModel.getLesson_name());
                myCourseListBean.setStartTime(courseLiveModel.getStart_time());
                lives.add(myCourseListBean);
            }
        }
        if(old != null){
            lives.addAll(old.getMyCourseLive());
        }
        return  lives;
    }
}
