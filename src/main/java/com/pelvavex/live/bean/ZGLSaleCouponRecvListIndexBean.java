package com.pelvavex.live.bean;

public class ZGLSaleCouponRecvListIndexBean {
    public String couponId;
    public int status;
}
