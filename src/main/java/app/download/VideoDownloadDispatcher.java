/*
 * Routes VideoDownloadManager events, which arrive keyed by the entity tag, to the
 * DownloadCallback registered for that tag. Unlike the live dispatcher there is no code lookup;
 * the tag is used directly. Pause, failure, success and delete report once and drop the binding,
 * while prepared and progress keep it.
 */
package app.download;

import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

import java.util.HashMap;
import java.util.Map;

import app.download3.VideoDownloadManager;
import app.util.Logger;

/**
 * 视频下载事件分发
 */
public class VideoDownloadDispatcher implements VideoDownloadManager.DownloadListener2, VideoDownloadManager.OnDeleteListener {
    /**
     * Registering the same tag again replaces the earlier binding.
     */
    public Map<String, DownloadBinding> tasks;
    public static final String LOG_TAG = "ZGLVideoListener";

    public VideoDownloadDispatcher() {
        tasks = new HashMap<>();
    }

    public void register(String tag, DownLoadEntity entity, DownloadCallback callback) {
        DownloadBinding binding = new DownloadBinding(entity, callback);
        tasks.put(tag, binding);
    }

    @Override
    public void onDelete(String tag, boolean status) {
        // An unknown tag is still logged, with no callback.
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null) {
                // The binding is removed only after the callback fires; a binding with a null
                // entity or callback stays.
                callback.onFinish(entity);
                tasks.remove(tag);
            }
        }
        Logger.log(LOG_TAG, "onDelete--s-->" + tag + "--s1-->" + status);
    }

    @Override
    public void onFailed(String tag, String message) {
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null) {
                callback.onError(entity, message);
                tasks.remove(tag);
            }
        }
        Logger.log(LOG_TAG, "onFailed--code-->" + tag + "-->message-->" + message);
    }

    @Override
    public void onPaused(String tag) {
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null) {
                // After a pause the binding is gone, so a resumed download on the same tag reports
                // nothing until a new VideoDownloadTask registers it again.
                callback.onPause(entity);
                tasks.remove(tag);
            }
        }
        Logger.log(LOG_TAG, "onPaused--code-->" + tag);
    }

    @Override
    public void onPrepared(String tag) {
        Logger.log(LOG_TAG, "onPrepared-->" + tag);
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null) {
                // Prepared is reported through onRemove and leaves the binding for later progress
                // events.
                callback.onRemove(entity);
            }
        }
        Logger.log(LOG_TAG, "onPrepared--code-->" + tag + "--lessonId-->" + tag);
    }

    @Override
    public void onProgress(String tag, String percentText) {
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null){
                // Parsed only when a binding exists: "63.9" gives 63, shown as 63 of 100 with
                // speed 0L. Non-numeric text throws NumberFormatException.
                int position = (int) Double.valueOf(percentText).doubleValue();
                String entityTag = entity.getTag();
                new StringBuilder().append("onProgress:lessonID-->").append(tag).append("--position-->").append(percentText)
                        .append("--tag-->").append(entityTag);
                entity.setCurrentSize(position);
                entity.setTotalSize(100);
                callback.onProgress(entity, 0L);
            }
        }
    }

    @Override
    public void onSuccess(String tag) {
        DownloadBinding binding = tasks.get(tag);
        if (binding != null) {
            DownLoadEntity entity = binding.getEntity();
            DownloadCallback callback = binding.getCallback();
            if (entity != null && callback != null) {
                // Success is reported through onStart, as in the other dispatchers.
                callback.onStart(entity);
                tasks.remove(tag);
            }
        }
        Logger.log(LOG_TAG, "onSuccess--code-->" + tag);
    }

    @Override
    public void onStart(String tag) {
        Logger.log(LOG_TAG, "onStart--code-->" + tag);
    }

    /**
     * The nested holder creates the instance once, on first use, through class initialization.
     */
    public static class VideoDispatcherHolder {
        public static final VideoDownloadDispatcher instance = new VideoDownloadDispatcher();

        public static VideoDownloadDispatcher getInstance() {
            return instance;
        }
    }

    public static VideoDownloadDispatcher getInstance() {
        return VideoDispatcherHolder.getInstance();
    }
}
