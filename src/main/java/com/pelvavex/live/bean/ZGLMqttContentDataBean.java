package com.pelvavex.live.bean;

public class ZGLMqttContentDataBean {
    public String type;
    public String data;
}
