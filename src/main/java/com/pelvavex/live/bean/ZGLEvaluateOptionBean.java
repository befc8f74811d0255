package com.pelvavex.live.bean;

public class ZGLEvaluateOptionBean {
    public String evaluateValue;
}
