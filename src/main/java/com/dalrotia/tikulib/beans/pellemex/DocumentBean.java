package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

/**
 * A course document (PDF handout); downloadStatus 2 means the file is downloaded.
 */
public class DocumentBean implements Serializable {
    private String id;
    private String name;
    private String url;
    private String size;
    private int downloadStatus;
    private boolean downloadSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isDownloadSelected() {
        return downloadSelected;
    }

    public void setDownloadSelected(boolean downloadSelected) {
        this.downloadSelected = downloadSelected;
    }
}
