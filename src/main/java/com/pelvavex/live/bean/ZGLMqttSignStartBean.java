package com.pelvavex.live.bean;

public class ZGLMqttSignStartBean {
    private boolean roundOne;

    public boolean isRoundOne() {
        return roundOne;
    }
}
