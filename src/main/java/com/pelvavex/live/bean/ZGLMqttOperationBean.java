package com.pelvavex.live.bean;

public class ZGLMqttOperationBean {
    public int type;
    public CharSequence content;
    public CharSequence title;
    public String id;
}
