package com.pelvavex.live.bean;

public class ZGLMqttQAddBean {
    public String topic;
}
