package com.pelvavex.live.bean;

public class ZGLScModeHttpBean {
    private boolean audioEnabled;
    private boolean cameraEnabled;
    private ZGLEnumScMode modeEnum;
    private boolean allowMic;
    private boolean enablePicLive;

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public ZGLEnumScMode getModeEnum() {
        return modeEnum;
    }

    public boolean isAllowMic() {
        return allowMic;
    }

    public boolean isEnablePicLive() {
        return enablePicLive;
    }
}
