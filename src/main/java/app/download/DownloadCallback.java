/*
 * Receives the events of one download, with each method passing the entity it concerns; progress
 * also carries a read length and errors carry a message.
 */
package app.download;

import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

public interface DownloadCallback {

    void onFinish(DownLoadEntity entity);

    void onError(DownLoadEntity entity, String error);

    void onPause(DownLoadEntity entity);

    void onProgress(DownLoadEntity entity, long readLength);

    void onStart(DownLoadEntity entity);

    void onRemove(DownLoadEntity entity);
}
