package com.pelvavex.live.bean;

public class ZGLPlaybackUpdateBean {
    public String code;
    public boolean online;
    public long curSecond;
    public long totalSecond;

    public ZGLPlaybackUpdateBean(String code, boolean online, long curSecond, long totalSecond) {
        this.code = code;
        this.online = online;
        this.curSecond = curSecond;
        this.totalSecond = totalSecond;
    }
}
