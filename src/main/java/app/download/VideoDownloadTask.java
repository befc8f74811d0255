/*
 * Drives a video download through VideoDownloadManager, registering the task's callback with
 * VideoDownloadDispatcher under the entity tag so later events find it. start, pause and cancel
 * all address the download by that same tag, and cancel passes the dispatcher to receive the
 * delete result.
 */
package app.download;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

import app.download3.VideoDownloadManager;

/**
 * 视频下载任务
 */
public class VideoDownloadTask extends DownloadTask2 {

    public VideoDownloadManager downloader;

    public VideoDownloadTask(DownLoadEntity entity, DownloadCallback listener) {
        super(entity, listener);
        downloader = VideoDownloadManager.getInstance(TikuSdkUtil.getApplication());
        VideoDownloadDispatcher.getInstance().register(entity.getTag(), entity, listener);
    }

    @Override
    public void start() {
        String tag = entity.getTag();
        String downloadUrl = entity.getDownloadUrl();
        downloader.startDownloadTask(downloadUrl, tag);
    }

    @Override
    public void pause() {
        downloader.pauseTask(entity.getTag());
    }

    @Override
    public void cancel() {
        downloader.deleteTask(entity.getTag(), VideoDownloadDispatcher.getInstance());
    }
}
