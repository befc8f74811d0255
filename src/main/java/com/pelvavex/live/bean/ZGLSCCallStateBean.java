package com.pelvavex.live.bean;

public class ZGLSCCallStateBean {
    public int status;
    public String uuid;
}
