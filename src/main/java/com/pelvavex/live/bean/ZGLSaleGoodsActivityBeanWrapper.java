package com.pelvavex.live.bean;

public class ZGLSaleGoodsActivityBeanWrapper {
    public ZGLSaleGoodsActivityBean info;
}
