package com.pelvavex.live.bean;

public enum ZGLDownloadStatusEnum {
    NOT, DOWNLOADING, PAUSED, DOWNLOADED
}
