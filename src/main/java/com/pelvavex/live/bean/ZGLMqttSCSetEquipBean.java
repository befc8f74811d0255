package com.pelvavex.live.bean;

public class ZGLMqttSCSetEquipBean {
    public String srcUserID;
    private boolean audio;
    private boolean toEnable;

    public boolean isAudio() {
        return audio;
    }

    public boolean isToEnable() {
        return toEnable;
    }
}
