package com.pelvavex.live.bean;

public class ZGLMqttAnswerBean {
    public String token;
}
