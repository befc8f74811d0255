/*
 * Describes one piece of a picture-and-text answer: an int type, content, size and duration
 * strings, optional corner coordinates, a video cover, a media id and a local file path.
 * PictureAnswerDetailBean.getFilesType reads type and keeps only parts of type 3, 4 or 5. Size and
 * duration are kept as Strings, so numeric use needs parsing.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * Because this class is Serializable, the referenced PictureCoordinatesBean and every type it
 * holds must be serializable too, or writing a part that has coordinates fails.
 */
public class PictureAnswerPartBean implements Serializable {
    private int type;
    private String size;
    private String duration;
    private String content;
    private PictureCoordinatesBean coordinates;
    /**
     * Reached through getVideoCover and setVideoCover, not through accessors named after the
     * field.
     */
    private String video_thumb_pic;
    private String media_id;
    private String fileLocalPath;

    public String getContent() {
        return content;
    }

    public PictureCoordinatesBean getCoordinates() {
        return coordinates;
    }

    public String getDuration() {
        return duration;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getVideoCover() {
        return video_thumb_pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoordinates(PictureCoordinatesBean coordinates) {
        this.coordinates = coordinates;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoCover(String video_thumb_pic) {
        this.video_thumb_pic = video_thumb_pic;
    }
}
