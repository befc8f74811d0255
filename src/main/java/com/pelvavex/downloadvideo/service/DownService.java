/*
 * Runs a background service that owns every unfinished download, keeping an in-memory task list in
 * step with the greenDAO table of download entities. Work arrives as EventBus events on the main
 * thread. Request queues are drained one at a time: each queue emits TaskCreateEvent per entity,
 * which inserts a database row and a DownTask, and the last one starts the next queue or a
 * download. Status strings such as "wait", "connect", "downing", "pause", "complete" and "fail" on
 * each entity drive scheduling. Pause, resume, wait, start and delete handlers read and rewrite
 * those statuses so that only one task downloads at a time.
 */
package com.pelvavex.downloadvideo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.downloadvideo.R;
import com.pelvavex.downloadvideo.event.AddSampleEvent;
import com.pelvavex.downloadvideo.event.CidPauseEvent;
import com.pelvavex.downloadvideo.event.CidRemoveEvent;
import com.pelvavex.downloadvideo.event.CidResumeEvent;
import com.pelvavex.downloadvideo.event.CidWaitEvent;
import com.pelvavex.downloadvideo.event.ClassDeleteEvent;
import com.pelvavex.downloadvideo.event.DeleteAllEvent;
import com.pelvavex.downloadvideo.event.DeleteBatchEvent;
import com.pelvavex.downloadvideo.event.DeleteOneEvent;
import com.pelvavex.downloadvideo.event.DownFailEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.event.DownloadListChangedEvent;
import com.pelvavex.downloadvideo.event.DownloadTaskEvent;
import com.pelvavex.downloadvideo.event.ForceStartEvent;
import com.pelvavex.downloadvideo.event.PauseAllEvent;
import com.pelvavex.downloadvideo.event.PauseStickyEvent;
import com.pelvavex.downloadvideo.event.TaskCreateEvent;
import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.downloadvideo.util.FileUtil;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.CourseItemBeanGenDao;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownService extends Service {
    /**
     * Returned from onBind so that bound callers can reach this instance through
     * DownBinder.getService.
     */
    public final IBinder binder = new DownBinder();
    public DownEntityGenDao entityDao;
    public CourseItemBeanGenDao courseItemDao;
    /**
     * Unfinished entities known to the service; rows are matched to tasks by Cid_id, not by object
     * identity.
     */
    public List<DownEntityGen> downEntities = new ArrayList<>();
    /**
     * One DownTask per unfinished entity, in timestamp order from onCreate followed by creation
     * order; the "first waiting task" in several handlers means the lowest index here.
     */
    public List<DownTask> downTasks = new ArrayList<>();
    public String downloadDir;
    /**
     * Read by startTask only while ForceStartEvent's handler runs; when true, every other task is
     * sent a CidWaitEvent regardless of its status.
     */
    public boolean forceStart = false;//强制启动时其他任务一律转为等待
    /**
     * Only the head queue ever runs; it is removed when its last TaskCreateEvent arrives, and the
     * next head is started then.
     */
    public List<DownloadQueue> taskQueues = new ArrayList<>();//下载任务的请求操作队列
    public ConnectivityManager connectivityManager;
    public String internalDownloadDir;


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        String username = AccountUtil.getUserName();
        if (TextUtils.isEmpty(username)) {
            // Anonymous users share the "tourist" folders, so their files stay apart from those of
            // any signed-in user.
            username = "tourist";
        }

        entityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
        courseItemDao = GreenDaoManager.getDataDaoSession().getCourseItemBeanGenDao();

        downloadDir = FileUtil.getExternalStorageDir(this) + "/sampleorg/wangxiao/" + username + "/DownLoad";
        internalDownloadDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/" + username + "/DownLoad";

        // Registration comes before the task list is built, so a sticky PauseStickyEvent may be
        // delivered while downTasks is still empty and then match nothing.
        EventBus.getDefault().register(this);

        // Ascending timestamp keeps the oldest request first, which decides which waiting task
        // later starts first.
        downEntities = entityDao.queryBuilder()
                .where(DownEntityGenDao.Properties.Download_status.notEq("complete"))
                .orderAsc(DownEntityGenDao.Properties.Timestamp)
                .build()
                .list();
        if (downEntities == null) {
            downEntities = new ArrayList<>();
        }
        // Every reloaded task is forced to "pause" and saved, so nothing resumes by itself after
        // the service is recreated; the user or a later event must restart it.
        for (DownEntityGen downEntity : downEntities) {
            downEntity.setDownload_status("pause");
            entityDao.insertOrReplace(downEntity);
            DownTask task = new DownTask(downEntity, this);
            downTasks.add(task);
        }




        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    /**
     * 处理网络变化，切换到移动网络时暂停所有任务
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity broadcasts arrive on each network change; only a switch to a mobile
            // connection pauses downloads, and no branch resumes them.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    String name = info.getTypeName();
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Calls the handler directly instead of posting, so the pause happens at
                        // once on the receiver's main thread.
                        onEvent(new PauseAllEvent());
                    }
                }
            }
        }
    };

    /**
     * 在前台运行
     */
    public void startForegroundNotification() {
        LogUtils.e("initChannel");
        // Below API 26 nothing is posted and the service does not enter the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name and must equal the id passed to
            // Notification.Builder below, or the notification has no channel.
            NotificationChannel notificationChannel = new NotificationChannel(AppUtils.getAppPackageName(), AppUtils.getAppName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), AppUtils.getAppPackageName())
                    .setSmallIcon(R.drawable.app_icon);
            Notification notification = builder.build();
            // The same id 1 is used for every call, so repeated starts replace one notification
            // instead of adding new ones.
            startForeground(1, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each startService call repeats the foreground request, which keeps the service promoted
        // after every restart command.
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each task is cancelled and its entity saved as "pause", matching the state onCreate
        // expects when it reloads the table.
        for (DownTask downTask : downTasks) {
            downTask.cancel();
            downTask.getEntity().setDownload_status("pause");
            entityDao.insertOrReplace(downTask.getEntity());
        }
        downEntities.clear();
        unregisterReceiver(networkReceiver);
        EventBus.getDefault().unregister(this);
        stopSelf();
    }

    /**
     * 下载视频前创建的中间请求队列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadTaskEvent event) {
        // Only the head queue is started; a queue added behind a running one waits until
        // TaskCreateEvent removes the head. For example, with queue A running, a new queue B lands
        // at index 1 and isStarted on A skips any start.
        DownloadQueue queue = new DownloadQueue(event.getSamples(), event.getCourseItem(), this);
        if (event.getSamples().size() == 0) {
            return;
        }
        taskQueues.add(queue);
        if (!taskQueues.get(0).isStarted()) {
            taskQueues.get(0).start();
        }
    }

    /**
     * 暂停所有任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PauseAllEvent event) {
        for (DownTask downTask : downTasks) {
            downTask.getEntity().setDownload_status("pause");
            downTask.cancel();
            entityDao.insertOrReplace(downTask.getEntity());
            EventBus.getDefault().post(new DownProgressEvent(downTask.getEntity()));
        }
    }

    /**
     * 强制启动列表中的第一个任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceStartEvent event) {
        // The flag is set only around this synchronous call, so startTask sees it for exactly this
        // one start and later starts behave normally.
        forceStart = true;
        if (downTasks != null && downTasks.size() > 0) {
            startTask(downTasks.get(0));
        }
        forceStart = false;
    }

    /**
     * 清空当前下载队列列表中所有的任务（包括正在下载和等待下载的任务）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteAllEvent event) {
        //停止所有的请求队列
        if (taskQueues.size() > 0) {
            // Decrementing i after each removal keeps the index at 0, so every queue is cancelled
            // and removed in turn.
            for (int i = 0; i < taskQueues.size(); i++) {
                taskQueues.get(i).cancel();
                taskQueues.remove(i);
                i--;
            }
        }

        // All unfinished rows are taken from the database, not from downEntities, so rows missing
        // from the in-memory list are deleted too.
        List<DownEntityGen> downEntityGens = entityDao.queryBuilder()
                .where(DownEntityGenDao.Properties.Download_status.notEq("complete"))
                .build().forCurrentThread().list();
        for (DownEntityGen t : downEntityGens) {
            removeFromQueue(t);
        }

        deleteEntities(downEntityGens);
    }

    /**
     * 删除班级下的数据库数据以及下载文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassDeleteEvent event) {
        //停止正在进行的请求队列
        if (taskQueues.size() > 0) {
            // Only the running head queue is cancelled; queues behind it survive and the next one
            // is started.
            taskQueues.get(0).cancel();
            taskQueues.remove(0);
            if (taskQueues.size() > 0) {
                taskQueues.get(0).start();
            }
        }
        List<DownEntityGen> downEntityGens;
        // isCompletedOnly picks either the finished or the unfinished rows of the class; one call
        // never deletes both kinds.
        if (event.isCompletedOnly()) {
            downEntityGens = entityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.Download_status.eq("complete")
                            , DownEntityGenDao.Properties.ClassId.eq(event.getClassId()))
                    .build()
                    .list();
        } else {
            downEntityGens = entityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.Download_status.notEq("complete")
                            , DownEntityGenDao.Properties.ClassId.eq(event.getClassId()))
                    .build()
                    .list();
        }

        if (downEntityGens == null) {
            return;
        }

        // Tasks are removed and cancelled before their rows are deleted, so a running task is
        // stopped before its file is removed.
        for (DownEntityGen t : downEntityGens) {
            removeFromQueue(t);
        }

        deleteEntities(downEntityGens);
    }

    /**
     * 删除一个任务，然后启动下一个等待中的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteOneEvent event) {
        DownEntityGen downEntityGen = event.getEntity();
        removeFromQueue(downEntityGen);
        deleteEntity(downEntityGen);
        // Deleting the running task leaves nothing downloading, so the frontmost waiting task is
        // started, if there is one.
        startNextIfIdle();
    }

    /**
     * 批量删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteBatchEvent event) {
        for (DownEntityGen t : event.getEntities()) {
            removeFromQueue(t);
        }
        deleteEntities(event.getEntities());
        startNextIfIdle();
    }

    /**
     * 某课某类某讲的下载所需请求队列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddSampleEvent event) {
        List<CourseSample> courseSamples = new ArrayList<>();
        courseSamples.add(event.getSample());
        onEvent(new DownloadTaskEvent(event.getCourseItem(), courseSamples));
    }

    /**
     * 错误处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownFailEvent event) {
        // The partial file is discarded and the progress reset to 0, so the next attempt downloads
        // from the start; the status is not changed here.
        FileUtil.delete(event.getEntity().getSdPath());
        event.getEntity().setCurrent(0l);
        entityDao.insertOrReplace(event.getEntity());
    }

    /**
     * 暂停列表中对应的任务
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PauseStickyEvent event) {
        for (DownTask downTask : downTasks) {
            for (DownEntityGen t : event.getEntities()) {
                // Tasks are matched by database id here, whereas the other handlers match by
                // Cid_id.
                if (downTask.getEntity().getId().equals(t.getId())) {
                    downTask.getEntity().setDownload_status("pause");
                    downTask.cancel();
                    entityDao.insertOrReplace(downTask.getEntity());
                }
            }
        }
    }

    /**
     * 暂停某个资源的任务，并启动下一个等待中的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidPauseEvent event) {
        DownEntityGen downEntityGen = event.getEntity();
        for (int i = 0; i < downTasks.size(); i++) {
            DownTask task = downTasks.get(i);
            DownEntityGen t = task.getEntity();
            if (downEntityGen.getCid_id().equals(t.getCid_id())) {
                task.cancel();
                t.setDownload_status("pause");
                entityDao.insertOrReplace(t);
                EventBus.getDefault().post(new DownProgressEvent(t));
                // The first other task in list order decides: an active one leaves index at -1 so
                // nothing starts, and a waiting one is started. Example: statuses [downing(paused
                // now), wait, downing] start task 1, because the wait at j=1 is met before the
                // active task at j=2.
                int index = -1;
                for (int j = 0; j < downTasks.size(); j++) {
                    if (j == i) {
                        continue;
                    }
                    if (downTasks.get(j).isDownloading()
                            || "downing".equals(downTasks.get(j).getEntity().getDownload_status())) {
                        index = -1;
                        break;
                    }
                    if ("wait".equals(downTasks.get(j).getEntity().getDownload_status())) {
                        index = j;
                        break;
                    }
                }
                if (index != -1) {
                    startTask(downTasks.get(index));
                }
            }
        }
    }

    /**
     * 启动某个资源的任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidResumeEvent event) {

        DownEntityGen downEntityGen = event.getEntity();
        for (int i = 0; i < downTasks.size(); i++) {
            DownTask task = downTasks.get(i);
            if (downEntityGen.getCid_id().equals(task.getEntity().getCid_id())) {
                // startTask turns every other active or waiting task into "wait" first, so the
                // resumed task becomes the only one running.
                startTask(task);
            }
        }
    }

    /**
     * 删除一个资源的任务，同时继续安排并进行其他任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidRemoveEvent event) {

        for (int i = 0; i < downTasks.size(); i++) {
            DownTask task = downTasks.get(i);
            DownEntityGen t = task.getEntity();
            if (event.getEntity().getCid_id().equals(t.getCid_id())) {
                // The removed task is taken out of the list but not cancelled, and its row and
                // files are left in place.
                downTasks.remove(task);
                i--;
            }
        }
        for (int j = 0; j < downTasks.size(); j++) {
            String status = downTasks.get(j).getEntity().getDownload_status();
            // Any task that is active, connecting or downloading stops the handler, so a second
            // download is never started here.
            if (downTasks.get(j).isDownloading() || "downing".equals(status) || "connect".equals(status)) {
                return;
            }
        }
        for (int j = 0; j < downTasks.size(); j++) {
            // With no active task, the first waiting task is started (downloadM3u8).
            if ("wait".equals(downTasks.get(j).getEntity().getDownload_status())) {
                // downloadM3u8 is called directly, bypassing startTask, so no DownProgressEvent is
                // posted and other tasks keep their status.
                downTasks.get(j).downloadM3u8();
                break;
            }
        }
    }

    /**
     * 将任务标记为等待状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidWaitEvent event) {
        DownEntityGen downEntityGen = event.getEntity();
        for (int i = 0; i < downTasks.size(); i++) {
            DownTask task = downTasks.get(i);
            DownEntityGen t = task.getEntity();
            if (downEntityGen.getCid_id().equals(t.getCid_id())) {
                // The task is cancelled whatever its status, but only active, waiting, connecting
                // or paused entities are rewritten as "wait"; "complete" or "fail" entities keep
                // their status.
                task.cancel();
                if (task.isDownloading() || "downing".equals(t.getDownload_status()) || "wait".equals(t.getDownload_status()) || "connect".equals(t.getDownload_status()) || "pause".equals(t.getDownload_status())) {
                    t.setDownload_status("wait");
                    entityDao.insertOrReplace(t);
                    EventBus.getDefault().post(new DownProgressEvent(t));
                }
            }
        }
    }

    /**
     * 创建下载所需的数据库数据以及请求队列,同时根据创建条件启动下载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskCreateEvent event) {
        //由当前请求队列生成DownEntityGen
        DownEntityGen downEntityGen;
        // A null sample id means the entity is keyed by the course id instead. Both paths assume a
        // head queue exists in taskQueues.
        if (event.getSampleId() == null) {
            downEntityGen = taskQueues.get(0).createEntity(downloadDir, event.getCourseId(), event.getCourseItem(), event.isAutoDownload());
        } else {
            downEntityGen = taskQueues.get(0).createEntity(downloadDir, event.getSampleId(), event.getCourseItem(), event.isAutoDownload());
        }

        // A row with the same Cid_id means this resource is already queued or downloaded, so no
        // row and no second DownTask are created.
        long count = entityDao.queryBuilder()
                .where(DownEntityGenDao.Properties.Cid_id.eq(downEntityGen.getCid_id())).count();
        if (count == 0) {
            entityDao.insertOrReplace(downEntityGen);
            courseItemDao.insertOrReplace(event.getCourseItem());
            downEntities.add(downEntityGen);
            DownTask task = new DownTask(downEntityGen, this);
            downTasks.add(task);
        }
        //如果是最后一个需要新增的数据库数据，那么开始具体的下载任务
        if (event.isLast() && taskQueues != null && taskQueues.size() != 0) {
            taskQueues.remove(0);
            if (taskQueues.size() == 0) {
                if (downTasks.size() == 0) {
                    return;
                }
                //isFirst时启动最后加入的任务，否则启动列表中等待的任务
                if (event.getCourseItem().isFirst()) {
                    // For a first item the newest task is resumed, which puts every other active
                    // or waiting task into "wait".
                    onEvent(new CidResumeEvent(downTasks.get(downTasks.size() - 1).getEntity()));
                } else {
                    startNextWaitingTask();
                }
            } else {
                taskQueues.get(0).start();
            }
        }
    }

    /**
     * 启动下载任务
     *
     * @param task
     */
    public void startTask(DownTask task) {
        //其他正在进行或等待的任务转为等待状态
        for (DownTask t : downTasks) {
            DownEntityGen downEntityGen = t.getEntity();
            if (!task.getEntity().getCid_id().equals(downEntityGen.getCid_id())) {
                // A task sharing the started task's Cid_id is skipped, so the started task is
                // never turned into "wait" by this loop.
                if (t.isDownloading() || "connect".equals(downEntityGen.getDownload_status()) || "downing".equals(downEntityGen.getDownload_status()) || "wait".equals(downEntityGen.getDownload_status()) || forceStart) {
                    onEvent(new CidWaitEvent(downEntityGen));
                }
            }
        }
        enqueueTask(task);
    }

    /**
     * 将任务置为等待状态，通知界面后交给任务本身处理
     */
    private void enqueueTask(DownTask task) {
        DownEntityGen downEntityGen = task.getEntity();
        downEntityGen.setDownload_status("wait");
        EventBus.getDefault().post(new DownProgressEvent(downEntityGen));
        // The status is set to "wait" without being saved here; downloadM3u8 then takes the task
        // forward from that state.
        task.downloadM3u8();
    }

    /**
     * 如果没有正在下载的任务，启动排在最前的等待任务
     */
    private void startNextIfIdle() {
        if (downTasks == null || downTasks.size() == 0) {
            return;
        }
        int index = -1;
        // Scanning from the end, any "downing" task aborts with -1; otherwise index ends at the
        // lowest-positioned waiting task. Example: statuses [pause, wait, wait] give index 1.
        for (int j = downTasks.size() - 1; j > -1; j--) {
            DownTask task = downTasks.get(j);
            if ("downing".equals(task.getEntity().getDownload_status())) {
                index = -1;
                break;
            }
            if ("wait".equals(task.getEntity().getDownload_status())) {
                index = j;
            }
        }
        if (index != -1) {
            startTask(downTasks.get(index));
        }
    }

    /**
     * 列表中开始一个新的下载任务
     */
    private void startNextWaitingTask() {

        int index = -1;
        for (int j = 0; j < downTasks.size(); j++) {
            DownTask task = downTasks.get(j);
            String status = task.getEntity().getDownload_status();
            // Empty, "complete" and "fail" entries are skipped, so a finished task ahead in the
            // list never blocks a later waiting one.
            if (TextUtils.isEmpty(status) || "complete".equals(status) || "fail".equals(status)) {
                continue;
            }
            if (task.isDownloading() || "connect".equals(status) || "downing".equals(status)) {
                index = -1;
                break;
            }
            if ("wait".equals(status)) {
                index = j;
                break;
            }
        }
        if (index < 0 || index >= downTasks.size()) {
            return;
        }
        startTask(downTasks.get(index));
    }


    /**
     * 用于从任务队列中移除某剧班级某讲的某个资源类型
     *
     * @param downEntityGen
     */
    private void removeFromQueue(DownEntityGen downEntityGen) {

        // Iterating backwards keeps indices of unvisited elements valid after each remove, and all
        // entries with the Cid_id are dropped, not only the first.
        for (int i = downEntities.size() - 1; i >= 0; i--) {
            DownEntityGen t = downEntities.get(i);
            if (downEntityGen.getCid_id().equals(t.getCid_id())) {
                downEntities.remove(i);
            }
        }

        for (int i = downTasks.size() - 1; i >= 0; i--) {
            DownTask task = downTasks.get(i);
            DownEntityGen t = task.getEntity();
            if (downEntityGen.getCid_id().equals(t.getCid_id())) {
                // Cancelling before removal stops the download so the task cannot keep writing
                // files that are about to be deleted.
                task.cancel();
                downTasks.remove(task);
            }
        }
    }

    /**
     * 根据提供的实体列表批量删除磁盘数据和缓存数据
     *
     * @param entities
     */
    private void deleteEntities(final List<DownEntityGen> entities) {
        // Rows are deleted on the calling main thread, so queries made right after this return no
        // longer see them while the files are still being removed.
        for (DownEntityGen t : entities) {
            entityDao.delete(t);
        }
        new Thread() {
            @Override
            public void run() {
                for (DownEntityGen t : entities) {
                    FileUtil.delete(t.getSdPath());
                    // The internal cache path joins id and class id with no separator; for example
                    // id 5 and class id 7 give "<internal dir>/57".
                    FileUtil.delete(getInternalDownloadDir(DownService.this) + "/" + t.getId() + t.getClassId());
                    // Posted once per deleted entity from this background thread, so subscribers
                    // get several list-change events for a batch.
                    EventBus.getDefault().post(new DownloadListChangedEvent());
                }
            }
        }.start();
    }

    /**
     * 删除单个实体的磁盘数据和缓存数据
     *
     * @param downEntityGen
     */
    private void deleteEntity(final DownEntityGen downEntityGen) {
        List<DownEntityGen> entities = new ArrayList<>();
        entities.add(downEntityGen);
        // Wraps the single entity so that it goes through the same database and file deletion as a
        // batch.
        deleteEntities(entities);
    }


    public static void warmUp(Context context) {
    }

    public static void shutDown(Context context) {
    }

    public class DownBinder extends Binder {
        /**
         * Returns the live service instance, so bound clients in the same process call its methods
         * and read its public lists directly.
         */
        public DownService getService() {
            return DownService.this;
        }
    }

    public static String getInternalDownloadDir(DownService downService) {
        // Static accessor that lets the anonymous Thread in deleteEntities read the per-user
        // internal directory set in onCreate.
        return downService.internalDownloadDir;
    }

}
