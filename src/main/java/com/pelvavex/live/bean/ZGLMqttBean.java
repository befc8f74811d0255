package com.pelvavex.live.bean;

public class ZGLMqttBean {
    public String type;
    public Object data;
}
