package com.pelvavex.live.bean;

public class ZGLHttpDNS {
    private String IP;

    public String getIP() {
        return IP;
    }
}
