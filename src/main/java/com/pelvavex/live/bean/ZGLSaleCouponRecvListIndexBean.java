package com.pelvavex.live.bean;

public class ZGLSaleCouponRecvListIndexBean {
    public String couponId;
    public int status;

    public ZGLSaleCouponRecvListIndexBean() {
    }

    public ZGLSaleCouponRecvListIndexBean(String couponId, int status) {
        this.couponId = couponId;
        this.status = status;
    }
}
