package com.pelvavex.live.bean;

public class ZGLSaleCouponPostBean {
    public boolean isSuccess;
}
