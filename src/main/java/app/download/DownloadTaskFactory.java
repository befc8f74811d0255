/*
 * Picks the DownloadTask2 implementation from the entity's download method: 2 gives
 * LiveDownloadTask, 3 gives VideoDownloadTask, and any other value falls through to
 * OkDownloadTask.
 */
package app.download;

import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

public class DownloadTaskFactory {

    /**
     * 根据下载方式创建下载任务
     */
    public static DownloadTask2 createTask(DownLoadEntity entity, DownloadCallback callback) {
        switch (entity.getMethod()) {
            case 2:
                return new LiveDownloadTask(entity, callback);
            case 3:
                return new VideoDownloadTask(entity, callback);
        }
        return new OkDownloadTask(entity, callback);
    }

}
