/*
 * Data holder for one attached file: its type, name, remote URL, media id, duration and local
 * path.
 */
package com.dalrotia.practice.bean;

public class AccessoriesFileBean extends BaseBean {
    private int file_type;
    private String file_url;
    private String file_name;
    private String media_id;
    private String duration;
    private String fileLocalPath;

    public AccessoriesFileBean() {

    }

    /**
     * The parameters come in the order type, name, URL, media id, duration, local path, while the
     * fields list the URL before the name. Name and URL are both Strings, so swapping them still
     * compiles.
     */
    public AccessoriesFileBean(int file_type, String file_name, String file_url, String media_id, String duration, String fileLocalPath) {
        this.file_type = file_type;
        this.file_name = file_name;
        this.file_url = file_url;
        this.media_id = media_id;
        this.duration = duration;
        this.fileLocalPath = fileLocalPath;
    }

    /**
     * Duration is kept as a String, not a number.
     */
    public String getDuration() {
        return duration;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getFile_type() {
        return file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }
}
