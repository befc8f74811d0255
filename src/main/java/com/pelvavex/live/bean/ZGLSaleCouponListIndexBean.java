package com.pelvavex.live.bean;

public class ZGLSaleCouponListIndexBean {
    public String coupon_id;
    public String remind_at;
    private boolean reminded;

    public boolean isReminded() {
        return reminded;
    }
}
