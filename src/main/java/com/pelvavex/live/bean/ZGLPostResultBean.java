package com.pelvavex.live.bean;

public class ZGLPostResultBean {
    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
