/*
 * Display row for one live class. Rows with liveType 0 carry orderLiveBean and rows with liveType
 * 1 carry liveBean, as set by CourseOrderLiveListBean and LiveOldBean.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class MyCourseLiveListBean {
    private String name;
    private CourseLiveModel orderLiveBean;
    private LiveBean liveBean;
    private int liveType;
    private String startTime;

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getName() {
        return name;
    }

    public CourseLiveModel getOrderLiveBean() {
        return orderLiveBean;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderLiveBean(CourseLiveModel orderLiveBean) {
        this.orderLiveBean = orderLiveBean;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Parses startTime as a long, returning 0 for null or non-numeric text: "1234" gives 1234,
     * while "" or "abc" give 0.
     */
    public long getStartTimeL(){
        try {
            return Long.valueOf(startTime);
        }catch (Exception e){
            return 0;
        }
    }
}
