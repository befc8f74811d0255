package com.pelvavex.live.bean;

public class ZGLMqttSCStageOnBean {
    private String destUserID;

    public String getDestUserID() {
        return destUserID;
    }
}
