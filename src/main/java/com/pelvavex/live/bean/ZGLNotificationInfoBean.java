package com.pelvavex.live.bean;

public class ZGLNotificationInfoBean {
    private String senderName;
    private String pushContent;
    private int pushId;
    private String userImg;

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public int getPushId() {
        return pushId;
    }

    public String getUserImg() {
        return userImg;
    }
}
