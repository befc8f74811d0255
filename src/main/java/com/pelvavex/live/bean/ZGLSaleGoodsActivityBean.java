package com.pelvavex.live.bean;

public class ZGLSaleGoodsActivityBean {
    public String startTime;
    public String endTime;
    public int indicateType;
    public int hoursNumber;
    public String title;
}
