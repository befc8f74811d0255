package com.pelvavex.live.bean;

public class ZGLSensitiveWordsInfoBean {
    public String word;
}
