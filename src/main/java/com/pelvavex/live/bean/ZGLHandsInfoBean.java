package com.pelvavex.live.bean;

public class ZGLHandsInfoBean {
    public String curTime;
    public String who;
    public boolean isSelf;
}
