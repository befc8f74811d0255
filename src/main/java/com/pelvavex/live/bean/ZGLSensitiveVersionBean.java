package com.pelvavex.live.bean;

public class ZGLSensitiveVersionBean {
    public String version;
}
