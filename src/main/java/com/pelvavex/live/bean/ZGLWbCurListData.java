/*
 * Bundles a found page with its board and its index in that board's page list, as returned by the
 * ZGLWbBean lookups.
 */
package com.pelvavex.live.bean;

/**
 * 保存当前可见的白板数据
 *
 */
public class ZGLWbCurListData {
    private ZGLWbListBean listBean;
    private ZGLWbListDetailBean detailBean;
    /**
     * Stays 0 when built with the no-argument constructor.
     */
    private int curPos;

    public ZGLWbCurListData() {
    }

    /**
     * Gives an empty string when no detail is set, but a set detail whose file_url is null still
     * yields null.
     */
    public String getFile_url() {
        return detailBean == null ? "" : detailBean.getFile_url();
    }

    public ZGLWbCurListData(ZGLWbListBean listBean, ZGLWbListDetailBean detailBean, int curPos) {
        this.listBean = listBean;
        this.detailBean = detailBean;
        this.curPos = curPos;
    }

    public int getCurPos() {
        return curPos;
    }

    public ZGLWbListDetailBean getDetailBean() {
        return detailBean;
    }

    public ZGLWbListBean getListBean() {
        return listBean;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public void setDetailBean(ZGLWbListDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public void setListBean(ZGLWbListBean listBean) {
        this.listBean = listBean;
    }
}
