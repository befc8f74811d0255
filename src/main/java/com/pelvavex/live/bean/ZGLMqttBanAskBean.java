package com.pelvavex.live.bean;

public class ZGLMqttBanAskBean {
    private boolean bannedAsk;

    public boolean isBannedAsk() {
        return bannedAsk;
    }
}
