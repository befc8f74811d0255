package com.pelvavex.live.bean;

public class ZGLMqttBanAllBean {
    private boolean banned;

    public boolean isBanned() {
        return banned;
    }
}
