// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): event.UploadRecordEvent (a recorded video's media id).
package com.zhaoss.weixinrecorded.event;

public class UploadRecordEvent {
    private final String mediaId;

    public UploadRecordEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
