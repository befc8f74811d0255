package com.pelvavex.live.bean;

public class ZGLScLeadlessStageInfoBean {
    public String uidWrapper;
    public int wndindex;
}
