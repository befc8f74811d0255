package com.pelvavex.live.bean;

public class ZGLTurnBean {
    public int is_main;
    public String turn_push_data;
    public String turn_push_rel;
    private boolean turned;

    public boolean isTurned() {
        return turned;
    }
}
