package com.pelvavex.live.bean;

public enum ZGLEnumBigViewState {
    NOT, START, LIVING, OVER, INVALID, WRONGCODE, ERROR, ERROR_PULL, ESROR_SERVER, DENIED, OUT, KICKOUT
}
