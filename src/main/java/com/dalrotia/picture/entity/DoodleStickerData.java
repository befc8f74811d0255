package com.dalrotia.picture.entity;

import java.io.Serializable;

/** A sticker (text, voice, file) placed on an answer picture: its type, uploaded content and corners. */
public class DoodleStickerData implements Serializable {
    private int type;
    private String content;
    private String fileContent;
    private String mediaDuration;
    private PointData coordinates;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public PointData getCoordinates() {
        return coordinates;
    }
}
