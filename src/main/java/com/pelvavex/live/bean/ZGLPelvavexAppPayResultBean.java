package com.pelvavex.live.bean;

public class ZGLPelvavexAppPayResultBean {
    private boolean success;
    private String orderNo;

    public ZGLPelvavexAppPayResultBean(boolean success, String orderNo) {
        this.success = success;
        this.orderNo = orderNo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
