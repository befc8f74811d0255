package com.pelvavex.live.bean;

public class ZGLChatTypeLogoutBean {
    public String time;
    public String desc;
}
