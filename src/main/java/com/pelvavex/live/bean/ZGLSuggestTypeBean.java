package com.pelvavex.live.bean;

public class ZGLSuggestTypeBean {
    public String name;
    private boolean inputMode;

    public boolean isInputMode() {
        return inputMode;
    }
}
