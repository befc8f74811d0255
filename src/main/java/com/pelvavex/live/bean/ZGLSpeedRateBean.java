package com.pelvavex.live.bean;

public class ZGLSpeedRateBean {
    public String speedRateDesc;
    public float speedRateNo;
}
