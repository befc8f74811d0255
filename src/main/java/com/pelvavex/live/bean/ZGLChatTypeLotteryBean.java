package com.pelvavex.live.bean;

public class ZGLChatTypeLotteryBean {
    public String time;
    public String desc;
}
