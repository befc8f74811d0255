package com.pelvavex.live.bean;

public enum ZGLEnumCoverError {
    MOBILE, PULL, NET, KICKED, SC_COVER_OPEN
}
