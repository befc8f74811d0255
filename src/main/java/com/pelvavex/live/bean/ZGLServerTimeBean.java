package com.pelvavex.live.bean;

public class ZGLServerTimeBean {
    private int timeMills;

    public int getTimeMills() {
        return timeMills;
    }
}
