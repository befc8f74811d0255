package com.pelvavex.live.bean;

public class ZGLMqttChatMulTypeBean {
    public ZGLChatTypeLogoutBean object;
    public int type;
}
