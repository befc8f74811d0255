package com.pelvavex.live.bean;

public class ZGLMqttQOverBean {
    public String q_no;
}
