package com.dalrotia.tikulib.learningpackage.beans;

import java.io.Serializable;

public class VideoDownloadInfo implements Serializable {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
