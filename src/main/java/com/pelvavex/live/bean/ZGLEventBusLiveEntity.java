package com.pelvavex.live.bean;

public class ZGLEventBusLiveEntity<T> {
    public static final int WB_DOWNLOADBG = 1;

    public int code;
    public T data;

    public ZGLEventBusLiveEntity(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
