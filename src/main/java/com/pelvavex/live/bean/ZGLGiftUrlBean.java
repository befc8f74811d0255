package com.pelvavex.live.bean;

public class ZGLGiftUrlBean {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
