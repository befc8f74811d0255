package com.pelvavex.live.bean;

public class ZGLUserLiveBean {
    private boolean speakingEnabled;
    private boolean speakingPublicEnabled;

    public boolean isSpeakingEnabled() {
        return speakingEnabled;
    }

    public boolean isSpeakingPublicEnabled() {
        return speakingPublicEnabled;
    }
}
