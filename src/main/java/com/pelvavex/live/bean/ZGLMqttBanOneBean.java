package com.pelvavex.live.bean;

public class ZGLMqttBanOneBean {
    public CharSequence uuid;
    private boolean banned;

    public boolean isBanned() {
        return banned;
    }
}
