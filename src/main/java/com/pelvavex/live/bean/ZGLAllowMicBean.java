package com.pelvavex.live.bean;

public class ZGLAllowMicBean {
    private boolean allowMic;

    public boolean isAllowMic() {
        return allowMic;
    }
}
