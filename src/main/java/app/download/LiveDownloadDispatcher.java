/*
 * Routes live-replay downloader events back to the DownloadCallback of the task that started them.
 * Each task registers a DownloadBinding under its entity tag. The student password it downloads
 * with is bound as a code pointing at that tag, because every event arrives keyed by that code.
 * Each event resolves code to tag to binding. Pause, failure, success and delete report once and
 * drop both entries, while prepared and progress leave them in place.
 */
package app.download;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.pellemex.ZGLiveAuthEntity;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.pelvavex.live.util.ZGLDownLoaderManager;

import java.util.HashMap;
import java.util.Map;

import app.util.Logger;

/**
 * 直播下载事件分发
 */
public class LiveDownloadDispatcher implements ZGLDownLoaderManager.OnZGLProgressListener ,ZGLDownLoaderManager.OnZGLDeleteListener {
    /**
     * Bindings keyed by entity tag; registering the same tag again replaces the earlier binding.
     */
    public Map<String, DownloadBinding> tasksByExtensionId;
    /**
     * Maps each code the downloader reports, a student password, to the tag key used in
     * tasksByExtensionId.
     */
    public Map<String, String> extensionIdByCode;

    public static final String LOG_TAG = "TLiveDownload";

    public LiveDownloadDispatcher() {
        tasksByExtensionId = new HashMap<>();
        extensionIdByCode = new HashMap<>();
    }

    /**
     * If the entity already carries a ZGLiveAuthEntity with a non-empty password, the code is
     * bound here. Events then route even when start reuses the stored auth and skips a new
     * request; otherwise the code is bound later, once auth arrives.
     */
    public void register(String extensionId, DownLoadEntity entity, DownloadCallback callback) {
        DownloadBinding binding = new DownloadBinding(entity, callback);
        tasksByExtensionId.put(extensionId, binding);
        ZGLiveAuthEntity auth = entity.getExtra1T(ZGLiveAuthEntity.class);
        if (auth != null && !TextUtils.isEmpty(auth.getStudent_password())) {
            bindCode(auth.getStudent_password(), extensionId);
        }
    }

    @Override
    public void onDelete(String code, boolean status) {
        // An unbound code yields null, which TextUtils.isEmpty treats as empty, so its events are
        // ignored and not even logged.
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    // Both entries are removed only after the callback fires; a binding holding a
                    // null entity or callback keeps its entries.
                    callback.onFinish(entity);
                    tasksByExtensionId.remove(extensionId);
                    extensionIdByCode.remove(code);
                }
            }
            Logger.log(LOG_TAG, "onDelete--s-->" + extensionId + "--s1-->" + status);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    callback.onError(entity, message);
                    tasksByExtensionId.remove(extensionId);
                    extensionIdByCode.remove(code);
                }
            }
            Logger.log(LOG_TAG, "onFailed--code-->" + code + "--extensionId-->" + extensionId + "-->message-->" + message);
        }
    }

    @Override
    public void onPaused(String code) {
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    callback.onPause(entity);
                    // A pause clears the binding as well, so later events for this code are
                    // dropped until a new task registers the tag again; bindCode alone restores
                    // only the code entry.
                    tasksByExtensionId.remove(extensionId);
                    extensionIdByCode.remove(code);
                }
            }

            Logger.log(LOG_TAG, "onPaused--code-->" + code + "--extensionId-" + extensionId);
        }

    }

    @Override
    public void onPrepared(String code) {
        Logger.log(LOG_TAG, "onPrepared-->" + code);
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    // Prepared is reported through onRemove and keeps both entries, so the
                    // progress events that follow still find the binding.
                    callback.onRemove(entity);
                }
            }
            Logger.log(LOG_TAG, "onPrepared--code-->" + code + "--lessonId-->" + extensionId);
        }
    }

    @Override
    public void onProgress(String code, String percentText) {
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            // percentText is parsed as a decimal and truncated, so "42.7" gives 42; text that is
            // not a number throws NumberFormatException before any callback.
            int position = (int) Double.valueOf(percentText).doubleValue();
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    String tag = entity.getTag();
                    new StringBuilder().append("onProgress:lessonID-->").append(extensionId).append("--position-->").append(percentText)
                            .append("--tag-->").append(tag);
                    // Progress is carried as a percent out of 100 rather than bytes, and the speed
                    // argument is always 0L.
                    entity.setCurrentSize(position);
                    entity.setTotalSize(100);
                    callback.onProgress(entity, 0L);
                }
            }
        }
    }

    @Override
    public void onSuccess(String code) {
        String extensionId = extensionIdByCode.get(code);
        if (!TextUtils.isEmpty(extensionId)) {
            DownloadBinding binding = tasksByExtensionId.get(extensionId);
            if (binding != null) {
                DownloadCallback callback = binding.getCallback();
                DownLoadEntity entity = binding.getEntity();
                if (callback != null && entity != null) {
                    // Success is reported through onStart, the same mapping OkDownloadTask uses
                    // for a finished download, and the task's entries are then dropped.
                    callback.onStart(entity);
                    tasksByExtensionId.remove(extensionId);
                    extensionIdByCode.remove(code);
                }
            }
            Logger.log(LOG_TAG, "onSuccess--code-->" + code + "--extensionId-->" + extensionId);
        }
    }

    @Override
    public void onStart(String code) {
        // Only logged; no callback is invoked for this event.
        Logger.log(LOG_TAG, "onStart--code-->" + code);
    }

    /**
     * The holder creates the single instance when it is first accessed, and JVM class
     * initialization makes that happen once.
     */
    public static class LiveDispatcherHolder {
        public static final LiveDownloadDispatcher instance = new LiveDownloadDispatcher();

        public static LiveDownloadDispatcher getInstance() {
            return instance;
        }
    }

    public static LiveDownloadDispatcher getInstance() {
        return LiveDispatcherHolder.getInstance();
    }

    /**
     * A later bind for the same code replaces the earlier tag.
     */
    public void bindCode(String code, String extensionId) {
        extensionIdByCode.put(code, extensionId);
    }
}
