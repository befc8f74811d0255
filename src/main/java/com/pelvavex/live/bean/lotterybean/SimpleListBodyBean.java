package com.pelvavex.live.bean.lotterybean;

/**
 * Request body of a room's lottery list for one student (DrawStudentApi.liveDrawSimpleList).
 */
public class SimpleListBodyBean {
    public String roomId;
    public int drawStatus;
    public int studentId;

    public SimpleListBodyBean(String roomId, int drawStatus, int studentId) {
        this.roomId = roomId;
        this.drawStatus = drawStatus;
        this.studentId = studentId;
    }
}
