package com.dalrotia.exercise.constant;

/**
 * ContentBean 事件的类型（level）
 */
public enum ClassOnlineEventType {
    INNER_PAPER_DOWNLOAD(1),//下载试卷 PDF
    ERROR_VIDEO_ANALYSIS(2),//视频解析地址出错
    TOKEN_OUT_TIME(3);//登录过期

    private final int value;

    ClassOnlineEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
