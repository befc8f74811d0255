package com.pelvavex.live.bean;

public class PptInfoBean {
    public String url;
    public int page;
}
