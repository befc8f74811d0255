package com.pelvavex.live.bean;

public class ZGLScStateHttpBean {
    private ZGLEnumScStuState stateEnum;

    public ZGLEnumScStuState getStateEnum() {
        return stateEnum;
    }
}
