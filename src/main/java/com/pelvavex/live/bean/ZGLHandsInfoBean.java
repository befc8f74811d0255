package com.pelvavex.live.bean;

public class ZGLHandsInfoBean {
    public String curTime;
    public String who;
    public boolean isSelf;

    public ZGLHandsInfoBean(String who, boolean isSelf, String curTime) {
        this.who = who;
        this.isSelf = isSelf;
        this.curTime = curTime;
    }
}
