package com.pelvavex.live.bean;

public class ZGLMqttAnswerBean {
    public CharSequence token;
}
