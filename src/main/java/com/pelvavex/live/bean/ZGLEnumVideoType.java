package com.pelvavex.live.bean;

public enum ZGLEnumVideoType {
    LIVE, PLAYBACK, SMALLCLASS, SC_PLAYBACK
}
