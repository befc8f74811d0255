package com.pelvavex.live.bean;

public class ZGLMqttTransSubBean {
    public String main_room_num;
    private boolean push;

    public boolean isPush() {
        return push;
    }
}
