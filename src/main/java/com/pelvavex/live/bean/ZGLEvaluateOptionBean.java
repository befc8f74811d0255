package com.pelvavex.live.bean;

public class ZGLEvaluateOptionBean {
    public String evaluateValue;
    public int evaluateKey;

    public ZGLEvaluateOptionBean(int evaluateKey, String evaluateValue) {
        this.evaluateKey = evaluateKey;
        this.evaluateValue = evaluateValue;
    }
}
