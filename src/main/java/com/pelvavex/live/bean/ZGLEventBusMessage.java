package com.pelvavex.live.bean;

public class ZGLEventBusMessage {
    public static final int WB_DOWNLOADFILE = 1;

    public int code;
    public Object data;

    public ZGLEventBusMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
