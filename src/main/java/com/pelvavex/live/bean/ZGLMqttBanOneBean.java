package com.pelvavex.live.bean;

public class ZGLMqttBanOneBean {
    public String uuid;
    private boolean banned;

    public boolean isBanned() {
        return banned;
    }
}
