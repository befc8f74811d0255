package com.pelvavex.live.bean;

public class ZGLOperationBean {
    public int type;
    public String content;
    public String title;
    public String id;
}
