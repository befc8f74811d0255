package com.pelvavex.live.bean;

public class ZGLBannedTimeBean {
    public int banned_time;
}
