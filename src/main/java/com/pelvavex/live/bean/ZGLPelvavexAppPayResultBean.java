package com.pelvavex.live.bean;

public class ZGLPelvavexAppPayResultBean {
    private boolean success;
    private String orderNo;

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
