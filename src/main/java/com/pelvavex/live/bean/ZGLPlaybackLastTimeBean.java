package com.pelvavex.live.bean;

public class ZGLPlaybackLastTimeBean {
    public long last_time;
}
