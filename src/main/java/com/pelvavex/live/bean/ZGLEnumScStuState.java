package com.pelvavex.live.bean;

public enum ZGLEnumScStuState {
    Waiting, Doing, Listening, Vice
}
