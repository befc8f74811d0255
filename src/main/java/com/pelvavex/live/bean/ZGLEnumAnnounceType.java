package com.pelvavex.live.bean;

public enum ZGLEnumAnnounceType {
    ANNOUNCE, NEWA
}
