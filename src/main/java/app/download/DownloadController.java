/*
 * Coordinates DownLoadEntity downloads, keeping at most three live DownloadTask2 objects in tasks,
 * keyed by entity tag, while DownloadHelper persists each entity's status and priority. New work
 * enters through addNewDownload, resumeDownload or enqueue, which stamp a priority and go through
 * dispatch. Tasks report back through the DownloadCallback methods. These persist the new status,
 * forward it on the UI thread to the callback registered under the same tag, and mostly call
 * removeTask so the first status-1 entity can take the freed slot. initDownloader configures the
 * underlying download engines and restores OkDownload's stored tasks.
 */
package app.download;

import android.text.TextUtils;

import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.beans.pellemex.ZGLiveAuthEntity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.StatusCheckUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLDownLoaderManager;

import app.config3.StoragePaths;
import app.download3.VideoDownloadManager;
import log.AppLog;
import app.report2.ReportHelper;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadController implements DownloadCallback {
  public static final String TAG = "DownloadController";


  /**
   * Only dispatch adds to this map, and it stops at three entries. Entries leave only through
   * removeTask or pauseAll's clear.
   */
  public Map<String, DownloadTask2> tasks = new ConcurrentHashMap<>();
  /**
   * registerCallback keeps the first callback for a tag and ignores later ones until
   * unregisterCallback or clearCallbacks removes it.
   */
  public Map<String, TaggedCallbackBase> callbacks = new ConcurrentHashMap<>();
  /**
   * Notified by enqueue after each entity it handles, but not on its early return for an already
   * live tag.
   */
  public TaskAddedListener listener;

  public static DownloadController getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Being public, the constructor allows instances besides the singleton, and each one has its own
   * tasks and callbacks maps.
   */
  public DownloadController() {

  }

  public void clearCallbacks() {
    callbacks.clear();
  }

  public void unregisterCallback(String tag) {
    callbacks.remove(tag);
  }

  public void setListener(TaskAddedListener listener) {
    this.listener = listener;
  }

  public void clearListener() {
    listener = null;
  }

  public List<DownLoadEntity> getEntityList() {
    return DownloadHelper.getInstance().getAllDownloads();
  }

  @Deprecated
  public DownLoadEntity getEntity(String tag) {
    return DownloadHelper.getInstance().findByTag(tag);
  }

  public List<DownLoadEntity> getFinishedEntities() {
    return DownloadHelper.getInstance().getFinishedDownloads();
  }

  public List<DownLoadEntity> getAllEntities() {
    // Returns DownloadHelper's pending list. enqueue, fillRunningSlots, removeTask, deleteAll and
    // pauseAll all use it as their working set.
    return DownloadHelper.getInstance().getPendingDownloads();
  }

  /**
   * Seeded from the stored highest priority while it is zero or below, then incremented in memory.
   * Example: a stored highest of 7 gives the next queued entity 8, then 9.
   */
  public int priorityCounter = 0;

  public final int nextPriority() {
    return DownloadHelper.getInstance().getHighestPriority();
  }

  /**
   * Returns at once if the tag already has a live task. Otherwise it persists status 1 with the
   * next priority and counts pending entities at status 2. With fewer than three it dispatches the
   * new entity. With three or more it pauses the third such entity instead, leaving the new one at
   * status 1.
   */
  public void enqueue(DownLoadEntity download) {
    String tag = download.getTag();
    if (tasks.get(tag) != null) {
      return;
    }

    if (priorityCounter <= 0) {
      priorityCounter = nextPriority();
    }
    download.setPriority(++priorityCounter);
    download.setStatus(1);
    DownloadHelper.getInstance().refreshDownload(download);

    List<DownLoadEntity> allDownloads = getAllEntities();
    List<DownLoadEntity> allLoadingEntities = new ArrayList<>();
    if (!CollectionUtils.isEmpty(allDownloads)) {
      for (int i = 0; i < allDownloads.size(); i++) {
        DownLoadEntity temp = allDownloads.get(i);
        if (temp.getStatus() == 2) {
          allLoadingEntities.add(temp);
        }
      }
    }

    if (!CollectionUtils.isEmpty(allLoadingEntities)) {
      // Example: two entities at status 2 means dispatch now. With three, index 2 is paused, and
      // its onPause path runs removeTask, which dispatches the first status-1 entity. pauseTask
      // does nothing if that entity has no live task.
      if (allLoadingEntities.size() < 3) {
        dispatch(download);
      } else {
        DownLoadEntity removeTask = allLoadingEntities.get(2);
        if (removeTask != null) {
          pauseTask(removeTask);
        } else {
          pauseLastTask();
        }
      }
    } else {
      dispatch(download);
    }
    // Reading the field once means a clearListener between the null check and the call cannot
    // cause a null dereference.
    TaskAddedListener tempListener = listener;
    if (tempListener != null) {
      tempListener.onTaskAdded();
    }
  }

  public void pauseTask(DownLoadEntity entity) {
    String tag = entity.getTag();
    DownloadTask2 removeTask = tasks.get(tag);
    if (removeTask != null) {
      removeTask.pause();
    }
  }

  /**
   * Iteration order of a ConcurrentHashMap is not insertion order, so the task paused here is just
   * the last entry visited, not the newest one.
   */
  public final void pauseLastTask() {
    DownloadTask2 lastTask = null;
    for (Map.Entry<String, DownloadTask2> entry : tasks.entrySet()) {
      lastTask = entry.getValue();
    }
    if (lastTask != null) {
      lastTask.pause();
    }
  }

  /**
   * A null or empty tag is ignored, and an existing registration for the tag is never replaced.
   */
  public void registerCallback(String tag, TaggedCallbackBase callback) {
    if (!TextUtils.isEmpty(tag)) {
      TaggedCallbackBase temp = callbacks.get(tag);
      if (temp == null) {
        callbacks.put(tag, callback);
      }
    }
  }

  /**
   * Each pending entity goes through deleteEntity, so live tasks are cancelled and stored records
   * removed one by one.
   */
  public void deleteAll() {
    List<DownLoadEntity> entities = getAllEntities();
    if (!CollectionUtils.isEmpty(entities)) {
      for (DownLoadEntity temp : entities) {
        deleteEntity(temp);
      }
    }
  }

  /**
   * Splits pending entities into status 2 and all others, and moves every status-3 one back to 1.
   * It then dispatches from the front of the others until three run. Example: one at status 2 with
   * five others gives num = 2, so the first two are dispatched. Entities in the other list are not
   * filtered further by status.
   */
  public void fillRunningSlots() {
    List<DownLoadEntity> entities = getAllEntities();
    List<DownLoadEntity> downloadingEntities = new ArrayList<>();
    List<DownLoadEntity> waitingEntities = new ArrayList<>();
    if (!CollectionUtils.isEmpty(entities)) {
      for (DownLoadEntity temp : entities) {
        if (temp.getStatus() == 2) {
          downloadingEntities.add(temp);
        } else {
          waitingEntities.add(temp);
        }
      }
    }
    for (DownLoadEntity entity : waitingEntities) {
      if (entity.getStatus() == 3) {
        entity.setStatus(1);
        DownloadHelper.getInstance().refreshDownload(entity);
      }
    }
    int num;
    if (CollectionUtils.isEmpty(downloadingEntities)) {
      num = 3;
    } else {
      int dingDownloadingSize = downloadingEntities.size();
      if (dingDownloadingSize < 3) {
        num = 3 - dingDownloadingSize;
      } else {
        num = 0;
      }
    }
    // This clamp keeps get(i) inside the waiting list when fewer entities wait than free slots
    // exist.
    if (waitingEntities.size() < num) {
      num = waitingEntities.size();
    }
    for (int i = 0; i < num; i++) {
      DownLoadEntity toDispatch = waitingEntities.get(i);
      dispatch(toDispatch);
    }
  }

  public final void startTask(String tag) {
    DownloadTask2 task = tasks.get(tag);
    if (task != null) {
      task.start();
    }
  }

  /**
   * Does nothing for a live tag. Below three live tasks, it creates one through
   * DownloadTaskFactory with this controller as its callback, stores it and starts it. Otherwise
   * the entity is persisted at status 1 to wait for removeTask.
   */
  public void dispatch(final DownLoadEntity entity) {

    String tag = entity.getTag();
    if (tasks.containsKey(tag)) {
      return;
    }

    if (tasks.size() < 3) {
      if (!tasks.containsKey(tag)) {
        DownloadTask2 task = DownloadTaskFactory.createTask(entity, DownloadController.this);
        // The task is stored before start so that removeTask, reached from its callbacks, finds
        // the tag and frees the slot.
        tasks.put(tag, task);
        startTask(tag);
      }
    } else {
      entity.setStatus(1);
      DownloadHelper.getInstance().updateDownload(entity);
    }
  }

  /**
   * Acts only on a live tag. It gathers status-1 pending entities, frees the slot, then dispatches
   * the first of them, so one waiting entity starts for each task that ends.
   */
  public final void removeTask(DownLoadEntity entity) {
    String tag = entity.getTag();
    if (tasks.containsKey(tag)) {
      List<DownLoadEntity> entities = getAllEntities();
      List<DownLoadEntity> waitingList = new ArrayList<>();
      if (!CollectionUtils.isEmpty(entities)) {
        for (DownLoadEntity temp : entities) {
          if (temp.getStatus() == 1) {
            waitingList.add(temp);
          }
        }
      }
      Logger.debug(TAG, "移除tag");
      tasks.remove(tag);
      if (!CollectionUtils.isEmpty(waitingList)) {
        DownLoadEntity toDispatch = waitingList.get(0);
        dispatch(toDispatch);
      }
    }
  }

  /**
   * Writes status 2 and a fixed download value, persists them, then forwards progress on the UI
   * thread. The slot stays occupied.
   */
  @Override
  public void onProgress(final DownLoadEntity entity, final long progress) {
    entity.setDownload(10);
    entity.setStatus(2);
    DownloadHelper.getInstance().refreshDownload(entity);
    HttpUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DownloadCallback callback = callbacks.get(entity.getTag());
        if (callback != null) {
          callback.onProgress(entity, progress);
        }
      }
    });
  }

  /**
   * Status 4 and the message are persisted on the calling thread. The UI callback and removeTask
   * run later on the UI thread, so the slot frees only after that callback.
   */
  @Override
  public void onError(final DownLoadEntity entity, final String message) {
    entity.setStatus(4);
    entity.setHintMessage(message);
    DownloadHelper.getInstance().refreshDownload(entity);
    Logger.debug(TAG, "controller-->onError");
    HttpUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DownloadCallback callback = callbacks.get(entity.getTag());
        if (callback != null) {
          Logger.debug(TAG, "controller-->onError111");
          callback.onError(entity, message);
        }
        removeTask(entity);
      }
    });
  }

  /**
   * Persists status 3, then notifies the callback and frees the slot on the UI thread. pauseAll
   * relies on this path finding no tag after its clear.
   */
  @Override
  public void onPause(final DownLoadEntity entity) {
    Logger.debug(TAG, "controller-->onPause");
    entity.setStatus(3);
    DownloadHelper.getInstance().refreshDownload(entity);
    HttpUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DownloadCallback callback = callbacks.get(entity.getTag());
        if (callback != null) {
          Logger.debug(TAG, "controller-->onPause1111111");
          callback.onPause(entity);
        }

        removeTask(entity);
      }
    });
  }

  /**
   * Persists status 5 and reports the component when isFlagPair matches the entity's package and
   * product flags. The slot is then freed through removeTask on the UI thread.
   */
  @Override
  public void onStart(final DownLoadEntity entity) {
    Logger.debug(TAG, "controller-->onFinish");
    entity.setStatus(5);
    DownloadHelper.getInstance().refreshDownload(entity);
    if (StatusCheckUtils.isFlagPair(entity.getFormPackage(), entity.getFormPellemexProduct())) {
      ReportHelper.reportComponent(entity.getComponentModel(ComponentModel.class));
    }
    HttpUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DownloadCallback callback = callbacks.get(entity.getTag());
        if (callback != null) {
          Logger.debug(TAG, "controller-->onFinish11111");
          callback.onStart(entity);
        }

        removeTask(entity);
      }
    });
  }

  /**
   * Persists status 0 and forwards it. Unlike the other status callbacks it never calls
   * removeTask, so the tag's slot stays taken until onFinish or pauseAll releases it.
   */
  @Override
  public void onRemove(final DownLoadEntity entity) {
    entity.setStatus(0);
    DownloadHelper.getInstance().refreshDownload(entity);
    HttpUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DownloadCallback callback = callbacks.get(entity.getTag());
        if (callback != null) {
          Logger.debug(TAG, "controller-->onPause1111111");
          callback.onRemove(entity);
        }

      }
    });
  }

  /**
   * Only frees the slot. It writes no status and notifies no registered callback.
   */
  @Override
  public void onFinish(DownLoadEntity entity) {
    Logger.debug(TAG, "controller-->onDelete");
    removeTask(entity);
  }

  /**
   * Uses the same priority stamping as enqueue: status 1 and the next priorityCounter value, saved
   * through updateDownload.
   */
  public final void prepareForQueue(DownLoadEntity entity) {
    entity.setStatus(1);
    if (priorityCounter <= 0) {
      priorityCounter = nextPriority();
    }
    entity.setPriority(++priorityCounter);
    DownloadHelper.getInstance().updateDownload(entity);
  }

  /**
   * True means a stored entity with this tag exists, so addNewDownload skips it. For stored types
   * 4 or 5 the PDF visibility flag is copied over first. An empty tag returns false, so the entity
   * is queued as new.
   */
  public final boolean updateExistingEntity(DownLoadEntity entity) {
    if (TextUtils.isEmpty(entity.getTag())) {
      return false;
    } else {
      DownLoadEntity edt = DownloadHelper.getInstance().findByTag(entity.getTag());
      if (edt != null) {
        if (edt.getType() == 4 || edt.getType() == 5) {
          edt.setPdfNotShowInDownload(entity.getPdfNotShowInDownload());
          DownloadHelper.getInstance().updateDownload(edt);
        }
        return true;
      }
      return false;
    }
  }


  /**
   * With a live task, the task is cancelled. Otherwise method 2 deletes through
   * ZGLDownLoaderManager using getStudent_password from a Xiaoyu extra when form package is 1, or
   * a ZGLiveAuthEntity extra otherwise. Method 3 deletes through VideoDownloadManager, and
   * anything else through DownloadUtils. The stored record is then deleted. The tag is not removed
   * from tasks here.
   */
  public void deleteEntity(DownLoadEntity entity) {
    String tag = entity.getTag();
    if (TextUtils.isEmpty(tag)) {
      return;
    }


    DownloadTask2 task = tasks.get(tag);
    if (task != null) {
      task.cancel();
    } else if (entity.getMethod() == 2) {
      String pwd = "";
      if (entity.getFormPackage() == 1) {
        Xiaoyu xiaoyuBean = entity.getExtra1T(Xiaoyu.class);
        if (xiaoyuBean != null)
          pwd = xiaoyuBean.getStudent_password();
      } else {
        ZGLiveAuthEntity zgLiveAuthEntity = entity.getExtra1T(ZGLiveAuthEntity.class);
        if (zgLiveAuthEntity != null)
          pwd = zgLiveAuthEntity.getStudent_password();
      }
      ZGLDownLoaderManager.getInstance(TikuSdkUtil.getApplication()).delete(pwd, LiveDownloadDispatcher.getInstance());
    } else if (entity.getMethod() == 3) {
      VideoDownloadManager.getInstance(TikuSdkUtil.getApplication()).deleteTask(tag, VideoDownloadDispatcher.getInstance());
    } else {
      DownloadUtils.removeDownloadTask(tag);
    }

    DownloadHelper.getInstance().deleteDownload(entity);
  }

  public void deleteByTag(String tag) {
    DownLoadEntity entity = findEntity(tag);
    if (entity != null) {
      deleteEntity(entity);
    }
  }

  public DownLoadEntity findEntity(String tag) {
    return DownloadHelper.getInstance().findByTag(tag);
  }

  /**
   * Skips tags already stored. Otherwise it stamps a priority and calls dispatch directly,
   * bypassing enqueue's running-count check and the listener.
   */
  public void addNewDownload(DownLoadEntity entity) {
    if (updateExistingEntity(entity)) {
      return;
    }
    Logger.debug(TAG, "下载新的链接" + entity.getTag());
    prepareForQueue(entity);
    dispatch(entity);
  }

  /**
   * Ignores an entity whose stored copy is at status 2. Because prepareForQueue and enqueue both
   * stamp a priority, each resume advances priorityCounter by two: from 8, prepareForQueue sets 9
   * and enqueue sets 10.
   */
  public void resumeDownload(DownLoadEntity entity) {
    DownLoadEntity existing = DownloadHelper.getInstance().findByTag(entity.getTag());
    if (existing != null) {
      if (existing.getStatus() == 2) {
        return;
      }
    }
    prepareForQueue(entity);
    enqueue(entity);
  }

  /**
   * A path is returned only for a method-1 entity with a tag and an existing OkDownload task.
   * Every other case yields an empty string.
   */
  public String getFilePath(DownLoadEntity entity) {
    if (entity.getMethod() == 1
            && !TextUtils.isEmpty(entity.getTag())) {
      DownloadTask task = OkDownload.getInstance().getTask(entity.getTag());
      if (task != null) {
        return task.progress.filePath;
      }
    }
    return "";
  }

  /**
   * The JVM initializes this holder once, on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static class SingletonHolder {
    public static final DownloadController INSTANCE = new DownloadController();

    public static DownloadController getInstance() {
      return INSTANCE;
    }
  }

  /**
   * isInit gates the live and video engine setup. PelvavexLiveSDK.init receives true only when
   * isLogger is set and the saved "save_is_server" flag is false. The OkGo and OkDownload setup
   * and the restore run on every call.
   */
  public void initDownloader(boolean isLogger, boolean isInit) {
    if (isInit) {
      if (isLogger) {
        if (SpUtils.getBoolean("save_is_server", false)) {
          PelvavexLiveSDK.init(TikuSdkUtil.getApplication(), false);
        } else {
          PelvavexLiveSDK.init(TikuSdkUtil.getApplication(), true);
        }
      } else {
        PelvavexLiveSDK.init(TikuSdkUtil.getApplication(), false);
      }
      ZGLDownLoaderManager mDownloader = ZGLDownLoaderManager.getInstance(TikuSdkUtil.getApplication());
      AppLog.setLogEnabled(isLogger);
      mDownloader.downloadPath(DeviceUtils.getCachePath());
      mDownloader.maxNum(3);
      mDownloader.resetStatusOfDownloading2Paused();

      //初始化视频下载
      VideoDownloadManager manager = VideoDownloadManager.getInstance(TikuSdkUtil.getApplication());
      manager.setListener(VideoDownloadDispatcher.getInstance());
      manager.resetDownloadingStatus();
    }

    OkGo.getInstance().init(TikuSdkUtil.getApplication());
    OkDownload.getInstance().setFolder(StoragePaths.pellemexDir);
    // A core pool of three matches the three-task cap that dispatch enforces.
    OkDownload.getInstance().getThreadPool().setCorePoolSize(3);

    List<Progress> taskList = DownloadManager.getInstance().getAll();
    // Rebuilds OkDownload tasks from every Progress row DownloadManager has stored.
    OkDownload.restore(taskList);
  }

  /**
   * Persists status 3 for every pending entity, pauses each live task, then clears tasks at once.
   * The later onPause callbacks therefore reach removeTask with no matching tag and dispatch
   * nothing.
   */
  public void pauseAll() {
    List<DownLoadEntity> entities = getAllEntities();
    for (DownLoadEntity temp : entities) {
      temp.setStatus(3);
      DownloadHelper.getInstance().refreshDownload(temp);
    }
    for (Map.Entry<String, DownloadTask2> entry : tasks.entrySet()) {
      DownloadTask2 task = entry.getValue();
      task.pause();
    }

    tasks.clear();
  }

}
