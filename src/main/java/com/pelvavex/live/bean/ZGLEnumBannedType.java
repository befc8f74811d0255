package com.pelvavex.live.bean;

public enum ZGLEnumBannedType {
    CHAT_ONE, CHAT_ALL, ASK
}
