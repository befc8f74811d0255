package com.dalrotia.practice.event;

/**
 * 视频作答上传后把媒体 id 存到服务器
 */
public class SaveMediaId2ServerEvent {
    private final String mediaId;

    public SaveMediaId2ServerEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
