package com.pelvavex.live.bean;

public class ZGLScLeadlessStageInfoBean {
    public String uidWrapper;
    public int wndindex;

    public ZGLScLeadlessStageInfoBean(String uidWrapper, int wndindex) {
        this.uidWrapper = uidWrapper;
        this.wndindex = wndindex;
    }
}
