/*
 * Downloads a plain file URL with the OkGo/OkServer libraries and forwards their events to the
 * task's DownloadCallback. start looks the library task up by URL and starts a new one unless it
 * is already loading. pause and cancel find that task by the same URL. TaskListener maps library
 * events onto callback methods with the same mapping the dispatchers use: start to onRemove,
 * finish to onStart, remove to onFinish.
 */
package app.download;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

import app.util.Logger;

public class OkDownloadTask extends DownloadTask2 {
    public static final String LOG_TAG = "DownloadAAAAAAAA";

    public OkDownloadTask(DownLoadEntity entity, DownloadCallback listener) {
        super(entity, listener);
    }

    @Override
    public void start() {
        if (entity == null) {
            return;
        }
        String url = entity.getDownloadUrl();
        String[] urlSplit = url.split("/");
        if (urlSplit.length < 2) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }
        GetRequest<File> request = OkGo.get(url);
        DownloadTask task = OkDownload.getInstance().getTask(url);
        // Only a task in LOADING status blocks a restart; any other status goes through request,
        // save and start again, with a fresh TaskListener tagged by the URL.
        if (task != null && task.progress.status == Progress.LOADING) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.downloading));
        } else {
            //创建新的下载任务
            task = OkDownload.request(url, request).save();
            task.register(new TaskListener(url));
            task.start();
        }
    }

    @Override
    public void pause() {
        String url = entity.getDownloadUrl();
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            task.pause();
        }
    }

    @Override
    public void cancel() {
        String url = entity.getDownloadUrl();
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            Logger.log("download remove");
            task.remove(true);//这里我们选择删除任务和文件
        }
    }
    public class TaskListener extends DownloadListener {

        public TaskListener(Object tag) {
            super(tag);
            Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener" + entity.getTag());
        }

        @Override
        public void onProgress(Progress progress) {
            dispatchProgress(OkDownloadTask.this, progress);
        }

        @Override
        public void onError(Progress progress) {
            Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__onError" + entity.getTag());
            // Errors always reach the callback with an empty message.
            listener.onError(entity, "");
        }

        @Override
        public void onRemove(Progress progress) {
            Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__onRemove" + entity.getTag());
            listener.onFinish(entity);
        }

        @Override
        public void onStart(Progress progress) {
            listener.onRemove(entity);
            Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__onStart" + entity.getTag());
        }

        @Override
        public void onFinish(File file, Progress progress) {
            Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__onFinish" + entity.getTag());
            // Finish copies the final byte count into the entity before reporting through onStart.
            entity.setTotalSize(progress.totalSize);
            listener.onStart(entity);
        }


    }

    public static void dispatchProgress(OkDownloadTask task, Progress progress) {
        task.handleProgress(progress);
    }

    /**
     * LOADING copies byte counts and the library's speed into the entity, and PAUSE reports
     * onPause. Any other status is ignored here, since finish and error arrive through
     * TaskListener's own methods.
     */
    public final void handleProgress(Progress progress) {

        switch (progress.status) {
            case Progress.LOADING:
                Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__progress-->LOADING" + entity.getTag());
                entity.setCurrentSize(progress.currentSize);
                entity.setTotalSize(progress.totalSize);
                listener.onProgress(entity, progress.speed);
                break;
            case Progress.PAUSE://暂停
                listener.onPause(entity);
                Logger.log(LOG_TAG,"TOkDownload_OkDownloadListener__progress-->PAUSE" + entity.getTag());
                break;
        }


    }

}
