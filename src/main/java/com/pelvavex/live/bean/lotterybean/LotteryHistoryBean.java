package com.pelvavex.live.bean.lotterybean;

/**
 * Request body of the lottery counts of a room for one student (DrawStudentApi.getLotteryHistory).
 */
public class LotteryHistoryBean {
    public String roomId;
    public Integer studentId;

    public LotteryHistoryBean(String roomId, Integer studentId) {
        this.roomId = roomId;
        this.studentId = studentId;
    }
}
