package com.pelvavex.live.bean;

public enum ZGLEnumMqttType {
    ANNOUNCE, NEWAnnounce, CHAT_LIVE, CHAT_BACK, QA, NEWAnswer
}
