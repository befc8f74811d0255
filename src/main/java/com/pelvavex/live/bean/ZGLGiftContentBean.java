package com.pelvavex.live.bean;

public class ZGLGiftContentBean {
    private String giftName;
    private int beanNum;
    private String imgUrl;
    private int ID;
    private boolean enabled;

    public String getGiftName() {
        return giftName;
    }

    public int getBeanNum() {
        return beanNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setBeanNum(int beanNum) {
        this.beanNum = beanNum;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getID() {
        return ID;
    }
}
