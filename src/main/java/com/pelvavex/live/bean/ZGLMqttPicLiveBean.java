package com.pelvavex.live.bean;

public class ZGLMqttPicLiveBean {
    private boolean enablePicLive;

    public boolean isEnablePicLive() {
        return enablePicLive;
    }
}
