package com.pelvavex.live.bean;

public class ZGLOperationBean {
    public int type;
    public CharSequence content;
    public CharSequence title;
    public String id;
}
