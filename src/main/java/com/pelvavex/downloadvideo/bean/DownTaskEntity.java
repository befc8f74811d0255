package com.pelvavex.downloadvideo.bean;

/** One file of a video download (playlist key, segment or document) and whether it is on disk. */
public class DownTaskEntity {
    public String cId;
    public String url;
    public boolean complete;

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
