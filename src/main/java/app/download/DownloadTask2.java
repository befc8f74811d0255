/*
 * Base for a single download job bound to one entity. The controller calls start, pause or cancel,
 * and results come back through the listener.
 */
package app.download;

import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

public abstract class DownloadTask2 {
  public DownloadCallback listener;
  public DownLoadEntity entity;

  public DownloadTask2(DownLoadEntity entity, DownloadCallback listener) {
    this.entity = entity;
    this.listener = listener;
  }

  public abstract void start();

  public abstract void pause();

  public abstract void cancel();
}
