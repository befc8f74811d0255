package com.pelvavex.live.bean;

public class ZGLMqttBanIntervalBean {
    public int banned_time;

    public ZGLMqttBanIntervalBean(int banned_time) {
        this.banned_time = banned_time;
    }
}
