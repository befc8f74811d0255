package com.pelvavex.live.bean;

public class ZGLCallTurnBean {
    public int status;
    public String uuid;
    public String nickname;
}
