package com.pelvavex.live.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A notification to show; it travels in the click intent (the picture stays behind).
 */
public class ZGLNotificationInfoBean implements Serializable {
    private String senderName;
    private String pushContent;
    private int pushId;
    private transient Bitmap userImg;

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public int getPushId() {
        return pushId;
    }

    public Bitmap getUserImg() {
        return userImg;
    }
}
