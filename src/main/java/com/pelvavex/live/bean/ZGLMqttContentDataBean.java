package com.pelvavex.live.bean;

public class ZGLMqttContentDataBean {
    public String type;
    public String data;

    public ZGLMqttContentDataBean(String data, String type) {
        this.data = data;
        this.type = type;
    }
}
