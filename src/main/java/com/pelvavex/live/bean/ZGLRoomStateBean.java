package com.pelvavex.live.bean;

public class ZGLRoomStateBean {
    private boolean notYet;
    private boolean open;
    private boolean online;
    private boolean over;
    private boolean invalid;

    public boolean isNotYet() {
        return notYet;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOver() {
        return over;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
