package com.pelvavex.live.bean;

public class ZGLMqttTransMainBean {
    public String main_room_num;
    private boolean pushStopped;
    private boolean push;

    public boolean isPushStopped() {
        return pushStopped;
    }

    public boolean isPush() {
        return push;
    }
}
