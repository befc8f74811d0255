package com.pelvavex.live.bean;

public class ZGLGiftShowBean {
    private String u_nick;
    private String g_name;
    private String g_num;
    private String u_head;
    private String g_img;

    public String getU_nick() {
        return u_nick;
    }

    public String getG_name() {
        return g_name;
    }

    public String getG_num() {
        return g_num;
    }

    public String getU_head() {
        return u_head;
    }

    public String getG_img() {
        return g_img;
    }
}
