package com.pelvavex.live.bean;

public class ZGLLikeBean {
    private int praised;

    public int getPraised() {
        return praised;
    }
}
