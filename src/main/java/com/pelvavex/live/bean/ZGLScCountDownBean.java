package com.pelvavex.live.bean;

public class ZGLScCountDownBean {
    private boolean invalid;
    private boolean off;
    private long durationTime;
    private boolean on;
    private long serverTime;
    private boolean up;

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isOff() {
        return off;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public boolean isOn() {
        return on;
    }

    public long getServerTime() {
        return serverTime;
    }

    public boolean isUp() {
        return up;
    }
}
