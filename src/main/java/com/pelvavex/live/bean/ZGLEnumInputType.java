package com.pelvavex.live.bean;

public enum ZGLEnumInputType {
    CHAT, QA
}
