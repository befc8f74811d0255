package com.pelvavex.live.bean.lotterybean;

public class ZGLLotteryStartMqttBean {
    private int id;
    private int runMethod;
    private String drawStartTime;
    private String drawEndTime;
    private int joinMethod;
    private int drawCountdownSecond;
    private String rule;
    private int drawStatus;

    public int getId() {
        return id;
    }

    public int getRunMethod() {
        return runMethod;
    }

    public String getDrawStartTime() {
        return drawStartTime;
    }

    public String getDrawEndTime() {
        return drawEndTime;
    }

    public int getJoinMethod() {
        return joinMethod;
    }

    public int getDrawCountdownSecond() {
        return drawCountdownSecond;
    }

    public String getRule() {
        return rule;
    }

    public int getDrawStatus() {
        return drawStatus;
    }
}
