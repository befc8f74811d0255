package com.pelvavex.live.bean;

public class ZGLEvaluateGiveUpBean {
    public int status;
}
