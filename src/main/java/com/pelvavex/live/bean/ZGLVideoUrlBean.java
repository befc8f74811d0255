package com.pelvavex.live.bean;

public class ZGLVideoUrlBean {
    public String rtmp;
    public String cloud;
    private String host;
    private String format;

    public String getHost() {
        return host;
    }

    public String getFormat() {
        return format;
    }
}
