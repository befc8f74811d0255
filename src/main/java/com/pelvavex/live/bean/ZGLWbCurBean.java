package com.pelvavex.live.bean;

public class ZGLWbCurBean {
    private String sequence;

    public String getSequence() {
        return sequence;
    }
}
