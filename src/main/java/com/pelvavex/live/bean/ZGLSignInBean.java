package com.pelvavex.live.bean;

public class ZGLSignInBean {
    public boolean active;
}
