package com.pelvavex.live.bean;

public enum ZGLEnumRoomType {
    BC, SC, UNDEFINED
}
