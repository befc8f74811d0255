/*
 * Pairs one download entity with the callback that should receive its events, readable both as
 * public fields and through the getters.
 */
package app.download;

import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

public class DownloadBinding {

    public DownLoadEntity entity;
    public DownloadCallback callback;

    public DownloadBinding(DownLoadEntity entity, DownloadCallback callback) {
        this.entity = entity;
        this.callback = callback;
    }

    public DownLoadEntity getEntity() {
        return entity;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}
