package com.pelvavex.live.bean.lotterybean;

public class ZGLLotteryStartMqttBean {
    private String id;
    private String runMethod;
    private String drawStartTime;
    private String drawEndTime;
    private int joinMethod;
    private String drawCountdownSecond;
    private String rule;
    private String drawStatus;

    public String getId() {
        return id;
    }

    public String getRunMethod() {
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

    public String getDrawCountdownSecond() {
        return drawCountdownSecond;
    }

    public String getRule() {
        return rule;
    }

    public String getDrawStatus() {
        return drawStatus;
    }
}
