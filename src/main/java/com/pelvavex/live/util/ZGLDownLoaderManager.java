package com.pelvavex.live.util;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import download.DownloadCallback;
import download.DownloadManager2;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLDownLoaderFileBean;
import com.pelvavex.live.bean.ZGLDownloadStatusEnum;
import com.pelvavex.live.bean.ZGLEmptyBean;
import com.pelvavex.live.bean.ZGLEnumRoomType;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLWbPlaybackResBean;
import com.pelvavex.live.greendao.gen.DaoMaster;
import com.pelvavex.live.greendao.gen.DaoSession;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderBeanDao;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderFileBeanDao;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Call;
import retrofit2.Response;

import app.util7.CommonUtils;
import app.util7.ThreadPoolUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;

/**
 * Only one instance exists, created by getInstance. The builder-style setters (maxNum,
 * downloadPath, listener and the rest) return this so calls can be chained, and each one changes
 * state that every room shares.
 */
public class ZGLDownLoaderManager {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static ZGLDownLoaderManager instance;

    /**
     * initDB opens this database with write-ahead logging, then builds the helper, master, session
     * and the two DAOs below from it, in that order.
     */
    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    /**
     * mBeanDao holds one room row per code, with status, progress, folder path and two extension
     * strings. mFileBeanDao holds one row per file to fetch, whose status becomes 1 once that file
     * is saved.
     */
    private ZGLDownLoaderBeanDao mBeanDao;
    private ZGLDownLoaderFileBeanDao mFileBeanDao;

    /**
     * Application context taken in the constructor, so the long-lived singleton holds no activity;
     * getActivity returns this value.
     */
    Context mContext;

    /*保存下载中的ZGLDownLoaderBean的code值*/
    private List<String> mCurDownloadingList = new ArrayList<>();
    /*保存点击暂停后的ZGLDownLoaderBean的code值*/
    private List<String> mCurPausedList = new ArrayList<>();

    /*保存等待中的ZGLDownLoaderBean的code值*/
    private List<String> mCurWaitingList = new ArrayList<>();

    /*保存开始中中的ZGLDownLoaderBean的code值*/
    private List<String> mCurPreparedList = new ArrayList<>();

    /**
     * Per room code, the total number of files to fetch. downloadM3u8WbThreadImpl and resumeTask
     * set it, and processDownloadSuccess treats the room as finished when the saved count equals
     * it.
     */
    private Map<String, Integer> mDownloadInfoMap = new HashMap<>();
    /**
     * Per room code, the number of files saved so far. It starts at 0 for a freshly built room, or
     * at the number of status-1 rows when resumeTask picks a room up.
     */
    private Map<String, Integer> mDownloadedMap = new HashMap<>();
    private Map<String, List<ZGLDownLoaderFileBean>> mUndownloadedMap = new HashMap<>();

    /*同时允许下载的最大个数*/
    private int mMaxDownloadNum = 1;

    /*同时允许下载的Http连接数*/
    private int mMaxHttpThread = 1;
    String mIntentHook;
    /**
     * Root folder for every room. The constructor and downloadPath give it a trailing slash when
     * it is set, so getDownloadPath can simply append the code and another slash.
     */
    private String mIntentDirPath;
    /**
     * Read only by getRoomTypeColumnValue. It changes only through the private roomType method, so
     * new room rows get "0" while it stays BC.
     */
    private ZGLEnumRoomType mRoomType = ZGLEnumRoomType.BC;

    /*勾选此项 则允许在移动网络网络上下载； 默认不勾选，*/
    private boolean mIsMobileDownloadEnabled = false;

    /*是否显示 前台通知 （前台服务）*/
    private boolean mIsForegroundServiceEnabled = false;

    /*是否允许移动网络下载*/
    private static boolean mIsMobileEnabled;
    Map<String, String> mIntentExtensionsMap;
    /**
     * A single listener serves every room, and each callback carries the room code. Calls may
     * arrive off the main thread: onStart from the pool via addBundleTasks, and onFailed from the
     * latch worker thread or from download callbacks.
     */
    OnZGLProgressListener mOnTsProgressListener;
    /**
     * Stored by setOnZGLDeleteListener. delete and deleteAll report to the listener passed to them
     * as an argument.
     */
    private OnZGLDeleteListener mOnZGLDeleteListener;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 数据库名称
     */
    public static final String NAME_DB_ANNOUNCE_SYNC = "announce_sync.db";
    public static final String NAME_DB_CHAT_PUBLIC_SYNC = "lobby_chat_sync.db";
    public static final String NAME_DB_CHAT_SYNC = "chat_sync.db";
    public static final String NAME_DB_CHAT_SOURCE = "chat_source.db";

    /**
     * 本地播放使用的 m3u8 文件名称
     */
    public static final String NAME_M3U8 = "local.m3u8";
    /**
     * 解密后的 m3u8 文件名称
     */
    public static final String NAME_M3U8_2 = "index2.m3u8";

    /**
     * Per room code, the playback info and the lists parsed from its index files. getM3u8, getWbx
     * and getWbr fill the lists, and downloadM3u8WbThreadImpl reads them after the latch opens.
     * delete removes the entry.
     */
    Map<String, RoomDownloadInfo> mRoomDownloadInfoMap = new HashMap();

    /**
     * Holds the latch most recently created by downloadM3u8Wb, whichever room it was made for.
     * Only the no-argument processCountDownLatch reads it; the index fetches count down through
     * the per-room map below.
     */
    private CountDownLatch mCountDownLatch;

    /**
     * Per room code: the latch that the room's worker thread waits on.
     */
    private Map<String, CountDownLatch> mCountDownLatchMap = new ConcurrentHashMap<>();

    /**
     * Blocks on a room's latch so that the caller of downloadM3u8Wb does not have to. It holds the
     * manager through a WeakReference and does nothing if that reference has been cleared.
     */
    public static class DownloadM3u8WbThread extends Thread {
        //静态内部类通过弱引用持有外部类的实例
        public WeakReference<ZGLDownLoaderManager> mThreadActivityRef;

        private String roomCode;

        public DownloadM3u8WbThread(ZGLDownLoaderManager downLoaderManager, String roomCode) {
            mThreadActivityRef = new WeakReference<ZGLDownLoaderManager>(downLoaderManager);
            this.roomCode = roomCode;
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().downloadM3u8WbThreadImpl(roomCode);
            }
        }
    }

    /**
     * Keeps only the application context and takes the default root folder from ZGLUtils, adding a
     * trailing slash when missing. It then opens the database. If ZGLUtils gives no folder, the
     * root stays unset until downloadPath is called.
     */
    private ZGLDownLoaderManager(Context context) {
        mContext = context.getApplicationContext();

        mIntentHook = "";

        File videoDir = ZGLUtils.getPlaybackDownloadDirFile(context);
        if (videoDir != null) {
            mIntentDirPath = videoDir.getAbsolutePath();
        }

        if (!CollectionUtils.isEmpty(mIntentDirPath) && !mIntentDirPath.endsWith("/")) {
            mIntentDirPath = mIntentDirPath + "/";
        }

        initDB();
    }

    /**
     * 初始化
     *
     * @param context
     * @return
     */
    public static ZGLDownLoaderManager getInstance(Context context) {
        // Double-checked locking. The first, unsynchronised check keeps later calls cheap, and the
        // second check inside the lock stops two threads from each building an instance. Only the
        // first call's context is used; later contexts are ignored.
        if (instance == null) {
            synchronized (ZGLDownLoaderManager.class) {
                if (instance == null) {
                    instance = new ZGLDownLoaderManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 开始添加任务队列
     */
    private void addBundleTasks(String code, List<ZGLDownLoaderFileBean> list) {

        // Stores the pending list for the room, then starts only the first mMaxHttpThread entries.
        // initMaxHttpThread sets that to 1, so one file per room runs at a time and
        // processDownloadSuccess starts the rest one by one. An exception while starting is
        // swallowed, which leaves the room with no running file.
        mUndownloadedMap.put(code, list);

        try {
            for (int index = 0; index < mMaxHttpThread; index++) {
                if (index < list.size()) {
                    addTask(code, list.get(index));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 添加下载的任务
     *
     * @param fileBean
     */
    private synchronized void addTask(@NonNull final String code, final ZGLDownLoaderFileBean fileBean) {

        // Synchronized on the manager, like pause and processDownloadSuccess, so list and status
        // updates from one step do not interleave with another. Starting a file clears the room's
        // pause mark and may pause another room through checkMaxNum. The room switches to status 2
        // and gets onStart only when its code is not yet in the downloading list.
        mCurPausedList.remove(code);

        //超过最大下载数时，暂停队首的下载任务
        checkMaxNum(code);

        // The room row is read once here. Its second extension string holds the playlist server
        // URL written by downloadM3u8WbThreadImpl, and it is used below as the cache key for ts
        // segments.
        List<ZGLDownLoaderBean> bean = mBeanDao.queryRaw("where code=? ", code);

        if (!mCurDownloadingList.contains(code)) {
            //防止同时有多个相同的链接在执行下载
            //设置开始状态（2：下载中）
            mCurDownloadingList.add(code);
            if (!CollectionUtils.isEmpty(bean)) {
                ZGLDownLoaderBean downLoaderBean = bean.get(0);
                downLoaderBean.setStatus(2);
                mBeanDao.update(downLoaderBean);
            }

            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onStart(code);
            }
        }

        mUndownloadedMap.get(code).remove(fileBean);

        if (mIsForegroundServiceEnabled) {
            showForegroundService(true);
        }

        //文件路径
        final String destFilePath = getDownloadPath(code) + fileBean.getName();

        // The target is the room folder plus the bean's name. A missing target is first created as
        // an empty file. An existing non-empty target whose row already has status 1 counts as
        // finished without any transfer, which lets a resume skip files saved earlier.
        File destFile = new File(destFilePath);
        if (!destFile.exists()) {
            try {
                //先相互对应着生成个空的文件
                destFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (destFile.length() > 0 && fileBean.getStatus() == 1) {
            //下载前判断是否已下载过（1：已下载）
            ZGLLogUtils.e(TAG, "addTask: destFile.length() > 0 && fileBean.getStatus() == 1 ");
            processDownloadSuccess(fileBean);
            return;
        }

        final String downloadUrl = fileBean.getDownloadUrl();

        ZGLLogUtils.e(TAG, "addTask: downloadUrl " + downloadUrl);

        // An empty URL cannot be fetched. The listener gets onPaused when the room row already
        // says paused and onFailed otherwise. The room is then paused with informUi false, so
        // onPaused is not sent twice.
        if (TextUtils.isEmpty(downloadUrl)) {
            if (mOnTsProgressListener != null) {
                if (getStatusEnum(fileBean.getCode()) == ZGLDownloadStatusEnum.PAUSED) {
                    mOnTsProgressListener.onPaused(fileBean.getCode());
                } else {
                    mOnTsProgressListener.onFailed(fileBean.getCode(), "下载地址为空");
                }
            }
            pause(code, false);
            return;
        }

        File srcFile = null;

        // Before fetching, the code looks for a copy that playback already cached. ts segments are
        // looked up in the video cache under the server URL, and .wb files and other resources
        // through ZGLUtils lookups. An error reading the ts cache is only logged, and the file
        // then goes through a normal download.
        if (downloadUrl.endsWith(".ts")) {
            try {
                String pairingNo = bean.get(0).getExtensionStr2();
                srcFile = ZGLVideoCacheManager.getInstance().getTsFileFromCache(mContext, pairingNo, downloadUrl);
            } catch (Exception e) {
                ZGLLogUtils.e(TAG, "getTsFileFromCache exception: " + e.toString());
            }

        } else if (downloadUrl.endsWith(".wb")) {
            srcFile = ZGLUtils.wbGetFileUrlFile(mContext, code, ZGLEnumVideoType.PLAYBACK, downloadUrl, false);
        } else {
            srcFile = ZGLUtils.wbGetBgUrlFile(mContext, code, downloadUrl, false);
        }

        //缓存中能够访问到缓存的文件表示之前已经下载过了
        if (srcFile != null && srcFile.exists() && srcFile.length() > 0) {
            ZGLLogUtils.eas(TAG, "addTask srcFile.exists() && srcFile.length()>0 " + srcFile.getAbsolutePath());

            ZGLUtils.copyFile(srcFile, destFile, true, new ZGLUtils.OnSaveBitmapCallback() {
                @Override
                public void onFailure() {
                    //复制失败，走下载步骤
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            toDownload(code, fileBean, destFilePath);
                        }
                    });
                }

                @Override
                public void onSuccess(String path) {
                    processDownloadSuccess(fileBean);
                }
            });
        } else {
            toDownload(code, fileBean, destFilePath);
        }
    }

    /**
     * 超过最大下载数时，暂停队首的下载任务
     *
     * @param code
     */
    private void checkMaxNum(@NonNull String code) {

        // Applies mMaxDownloadNum by pausing the head of the downloading list when a different
        // room wants to start. Example with the limit at 1: downloading is [A], and checkMaxNum(B)
        // pauses A with onPaused and row status 3. A's running file may still finish, but no
        // further file of A is started.
        mCurPausedList.remove(code);

        if (mCurDownloadingList != null && mCurDownloadingList.size() >= mMaxDownloadNum) {
            if (!mCurDownloadingList.contains(code)) {
                //如果包含这个code码，就不需要暂停其他下载
                try {
                    pause(mCurDownloadingList.get(0));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 递归删除目录内和目录
     *
     * @param parentFile 目录
     */
    private boolean deleteDir(File parentFile) {
        //如果是目录就递归删除，如果是文件就直接删除
        if (parentFile.isDirectory()) {
            //递归获取该文件夹下的所有的文件
            String[] children = parentFile.list();
            //遍历所有的文件，进行删除操作
            for (int i = 0; i < children.length; i++) {
                // Removes depth-first: children go before their folder. The walk stops at the
                // first entry that cannot be deleted and returns false, leaving the remaining
                // siblings and the parent in place.
                boolean success = deleteDir(new File(parentFile, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return parentFile.delete();
    }

    /**
     * Keeps the first occurrence of each bean under its equals, in the original order. Null or
     * empty input gives a new empty list. Each contains call scans the output, so the work grows
     * with the square of the list size.
     */
    private List<ZGLDownLoaderFileBean> distinctList(List<ZGLDownLoaderFileBean> list) {
        List<ZGLDownLoaderFileBean> distinctList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ZGLDownLoaderFileBean bean : list) {
                if (!distinctList.contains(bean)) {
                    distinctList.add(bean);
                }
            }
        }
        return distinctList;
    }

    static final String TAG = "ZGLDownLoaderManager";

    /**
     * 下载 index.m3u8、wbx、wbr 文件
     *
     * @param roomCode
     */
    final void downloadM3u8Wb(String roomCode) {

        // The count of 3 matches the three fetches below. Each counts down once when it ends,
        // except when the room info or playback bean is missing, and in that case the worker also
        // returns before waiting. The latch is stored before any fetch starts, because an empty
        // URL or a cached copy counts down immediately through the map.
        mCountDownLatch = new CountDownLatch(3);
        mCountDownLatchMap.put(roomCode, mCountDownLatch);

        getM3u8(roomCode);

        getWbx(roomCode);

        getWbr(roomCode);

        // The wait runs on a new thread, so this method returns at once. The fetches may finish
        // before or after that thread starts; the latch makes either order work.
        new DownloadM3u8WbThread(this, roomCode).start();

    }

    /**
     * Runs on DownloadM3u8WbThread. It repeats the null checks of the fetch methods before
     * waiting, so the cases where those methods return without counting down never reach the
     * await.
     */
    private void downloadM3u8WbThreadImpl(String roomCode) {

        RoomDownloadInfo roomDownloadInfo = getRoomDownloadInfo(roomCode);

        if (roomDownloadInfo == null) {
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "当前没有可下载资源");
            }
            return;
        }

        ZGLPlaybackBean playbackBean = roomDownloadInfo.getPlaybackBean();

        if (playbackBean == null) {
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "当前没有可下载资源");
            }
            return;
        }

        try {
            // Blocks the worker thread, not the main thread, until getM3u8, getWbx and getWbr have
            // each counted down. getWbx and getWbr count down on an empty URL or a 404, so a room
            // without whiteboard data still gets past this point. getM3u8 counts down after
            // index.m3u8 was saved and parsed, or when its request or save fails.
            CountDownLatch latch = mCountDownLatchMap.get(roomCode);
            latch.await();
            // The two-argument remove drops the entry only while it still maps to this latch. A
            // newer latch placed by a second downloadM3u8Wb call for the same room therefore stays
            // in the map.
            mCountDownLatchMap.remove(roomCode, latch);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // An empty segment list means index.m3u8 failed, did not decrypt or had no segment lines.
        // The half-built room is removed through delete, and the failure goes to the listener, or
        // to a toast when no listener is set.
        if (CollectionUtils.isEmpty(roomDownloadInfo.getM3u8Bean())) {
            ZGLLogUtils.eas(TAG, "addNewVideo 没有可下载资源 " + roomCode);

            delete(roomCode, null);

            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "当前没有可下载资源");
            } else {
                CommonUtils.showToast(mContext, "当前没有可下载资源");
            }
            return;
        }

        // A pause issued while the index files were loading takes precedence. The mark is consumed
        // and no file row, room row or transfer is created for this attempt.
        if (mCurPausedList.contains(roomCode)) {
            mCurPausedList.remove(roomCode);
            return;
        }

        // Row building and the first task run on the shared pool, off both the main thread and the
        // latch worker.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                List<ZGLDownLoaderFileBean> list = new ArrayList<>();

                List<String> m3u8List = roomDownloadInfo.getM3u8Bean();
                List<ZGLWbPlaybackResBean> wbxBean = roomDownloadInfo.getWbxBean();
                List<ZGLWbPlaybackResBean> wbrBean = roomDownloadInfo.getWbrBean();

                // Files are listed in this order: wbx resources, then wbr resources, then ts
                // segments. The order matters because addBundleTasks starts the first entry and
                // processDownloadSuccess keeps taking the head of the pending list.
                if (!CollectionUtils.isEmpty(wbxBean)) {
                    for (ZGLWbPlaybackResBean bean : wbxBean) {
                        if (CollectionUtils.isEmpty(bean.getUrl())) {
                            continue;
                        }
                        String resPath = getDownloadPath(roomCode) + bean.getUrl()
                                .replaceAll("http://", "")
                                .replaceAll("https://", "");
                        // Skips any URL whose ".." segments would resolve the stored path to a
                        // place outside the room folder, so no file row points there.
                        if (!isWithinDir(getDownloadPath(roomCode), resPath)) {
                            ZGLLogUtils.eas(TAG, "skip wbx res outside download dir " + bean.getUrl());
                            continue;
                        }
                        ZGLDownLoaderFileBean fileBean = new ZGLDownLoaderFileBean();
                        fileBean.setCode(roomCode);
                        fileBean.setExtensionId(null);
                        fileBean.setDownloadUrl(bean.getUrl());
                        fileBean.setDownloadPath(resPath);
                        fileBean.setWb_index(bean.getIdx());

                        // Duplicates are dropped through the bean's equals before the insert.
                        // insertOrReplace writes each kept bean to the file table as soon as it is
                        // found.
                        if (!list.contains(fileBean)) {

                            list.add(fileBean);

                            mFileBeanDao.insertOrReplace(fileBean);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(wbrBean)) {
                    for (ZGLWbPlaybackResBean bean : wbrBean) {
                        if (CollectionUtils.isEmpty(bean.getUrl())) {
                            continue;
                        }
                        // Uses the same path mapping and folder check as the wbx entries above.
                        String resPath = getDownloadPath(roomCode) + bean.getUrl()
                                .replaceAll("http://", "")
                                .replaceAll("https://", "");
                        if (!isWithinDir(getDownloadPath(roomCode), resPath)) {
                            ZGLLogUtils.eas(TAG, "skip wbr res outside download dir " + bean.getUrl());
                            continue;
                        }
                        ZGLDownLoaderFileBean fileBean = new ZGLDownLoaderFileBean();
                        fileBean.setCode(roomCode);
                        fileBean.setExtensionId(null);
                        fileBean.setDownloadUrl(bean.getUrl());
                        fileBean.setDownloadPath(resPath);
                        fileBean.setWb_index(bean.getIdx());

                        if (!list.contains(fileBean)) {

                            list.add(fileBean);

                            mFileBeanDao.insertOrReplace(fileBean);
                        }
                    }
                }

                // Segment rows carry only the URL, with no stored path and no whiteboard index.
                // addTask names their target file from the bean's name.
                for (String s : m3u8List) {

                    if (CollectionUtils.isEmpty(s)) {
                        continue;
                    }
                    ZGLDownLoaderFileBean fileBean = new ZGLDownLoaderFileBean();
                    fileBean.setCode(roomCode);
                    fileBean.setExtensionId(null);
                    fileBean.setDownloadUrl(s);

                    if (!list.contains(fileBean)) {

                        list.add(fileBean);

                        mFileBeanDao.insertOrReplace(fileBean);
                    }
                }

                // A room row is created only when none exists yet, so building an existing room
                // again keeps its stored path, name and extension strings.
                ZGLDownLoaderBean bean = mDaoSession.queryBuilder(ZGLDownLoaderBean.class)
                        .where(
                                ZGLCheckNullProperty.eq(ZGLDownLoaderBeanDao.Properties.Code, roomCode)
                        ).limit(1).unique();

                if (bean == null) {

                    //插入数据
                    bean = new ZGLDownLoaderBean();
                    bean.setCode(roomCode);
                    bean.setRoomName(playbackBean.room_name);
                    bean.setDownloadPath(getDownloadPath(roomCode));
                    bean.setRoomType(getRoomTypeColumnValue());

                    // The first extension string becomes "vod_key,encryptedKey" only when both
                    // parts are present; otherwise it is left unset.
                    String source = playbackBean.vod_key;
                    String key = roomDownloadInfo.getEncryptedKey();

                    ZGLLogUtils.e(TAG, "exeAddNewVideo source&key " + !CollectionUtils.isEmpty(source) + "," + !CollectionUtils.isEmpty(key));

                    if (CollectionUtils.isEmpty(playbackBean.vod_key) || CollectionUtils.isEmpty(key)) {
                    } else {
                        bean.setExtensionStr1(source + "," + key);
                    }

                    // The playlist server URL also serves as the key addTask uses to look up
                    // cached ts segments.
                    bean.setExtensionStr2(playbackBean.getServerUrl());

                    mBeanDao.insertOrReplace(bean);
                }

                if (mDownloadInfoMap == null) {
                    mDownloadInfoMap = new HashMap<>();
                }

                // Totals are set before addBundleTasks, so the first processDownloadSuccess
                // already has a count to compare against. The saved count for this room restarts
                // at 0.
                mDownloadInfoMap.put(roomCode, list.size());
                mDownloadedMap.put(roomCode, 0);

                // A pause that arrived while the rows were being written still keeps the first
                // task from starting.
                if (!mCurPausedList.contains(roomCode)) {
                    addBundleTasks(roomCode, list);
                }
            }
        });
    }

    /**
     * 获取 index.m3u8 文件内容，并保存到本地
     *
     * @param roomCode
     */
    private void getM3u8(String roomCode) {
        // Fetches the playlist into "index.m3u8" in the room folder, parses it with processBody
        // and stores the resulting ts URL list on the room info. Every outcome after the null
        // checks counts the room's latch down once, failures included, so the worker can continue
        // and find an empty list.
        RoomDownloadInfo roomDownloadInfo = getRoomDownloadInfo(roomCode);

        if (roomDownloadInfo == null) {
            return;
        }
        ZGLPlaybackBean playbackBean = roomDownloadInfo.getPlaybackBean();
        if (playbackBean == null) {
            return;
        }

        if (CollectionUtils.isEmpty(playbackBean.getServerUrl())) {
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "接口请求失败");
            }
            processCountDownLatch(roomCode);
            return;
        }

        final String serverFileFullPath = getDownloadPath(roomCode) + "index.m3u8";

        // When ZGLUtils.checkDownloadFilePath returns false, the folder error is reported and the
        // latch is counted down without making any request.
        if (!ZGLUtils.checkDownloadFilePath(serverFileFullPath)) {
            ZGLLogUtils.eas(TAG, "serverFile createNewFile Exception: ");
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "下载文件夹创建失败，请检查SD卡读取权限");
            }
            processCountDownLatch(roomCode);
            return;
        }

        File serverFile = new File(serverFileFullPath);

        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity())
                .getPlaybackInfoFile(playbackBean.getServerUrl());
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                if (ZGLUtils.writeResponseBodyToDisk(serverFile, response.body())) {
                    ZGLLogUtils.eas(TAG, "index.m3u8" + " 保存成功");

                    // Whether the playback bean has a vod_key decides the parsing: with one, the
                    // file is read as a plain playlist; without one, it is decrypted first.
                    List<String> list = processBody(roomCode, serverFile, !CollectionUtils.isEmpty(playbackBean.vod_key));
                    roomDownloadInfo.setM3u8Bean(list);

                    processCountDownLatch(roomCode);
                } else {
                    ZGLLogUtils.eas(TAG, "index.m3u8" + " 保存失败");
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(roomCode, "文件保存失败");
                    }
                    processCountDownLatch(roomCode);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ZGLLogUtils.eas(TAG, "index.m3u8" + " 接口失败");

                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(roomCode, "接口请求失败");
                }
                processCountDownLatch(roomCode);
            }
        });
    }

    /**
     * Saves the whiteboard index named by the last segment of wbPlay_url into the room folder and
     * parses it line by line. A non-empty copy already in the playback cache is copied instead,
     * and if that copy fails the code falls through to the network request. An empty URL counts
     * down at once, so a room without a whiteboard does not hold the worker.
     */
    private void getWbx(String roomCode) {
        RoomDownloadInfo roomDownloadInfo = getRoomDownloadInfo(roomCode);

        if (roomDownloadInfo == null) {
            return;
        }
        ZGLPlaybackBean playbackBean = roomDownloadInfo.getPlaybackBean();
        if (playbackBean == null) {
            return;
        }
        String wbPlay_url = playbackBean.getWbPlay_url();
        if (CollectionUtils.isEmpty(wbPlay_url)) {
            processCountDownLatch(roomCode);
            return;
        }

        final String serverFileName = wbPlay_url.substring(wbPlay_url.lastIndexOf("/") + 1);
        final String serverFileFullPath = getDownloadPath(roomCode) + serverFileName;

        if (!ZGLUtils.checkDownloadFilePath(serverFileFullPath)) {
            ZGLLogUtils.eas(TAG, "getWbx serverFile createNewFile Exception: ");
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "下载文件夹创建失败，请检查SD卡读取权限");
            }
            processCountDownLatch(roomCode);
            return;
        }

        File serverFile = new File(serverFileFullPath);

        File srcFile = ZGLUtils.wbPlaybackGetWbxWbrUrlFile(getActivity(), roomCode, wbPlay_url);

        if (srcFile.exists() && srcFile.length() > 0) {
            if (ZGLUtils.copyFile(srcFile, serverFile)) {
                ZGLLogUtils.eas(TAG, "getWbx " + serverFileName + " 复制成功");

                List<ZGLWbPlaybackResBean> wbxList = processBodyWbx(roomCode, serverFile);
                roomDownloadInfo.setWbxBean(wbxList);

                processCountDownLatch(roomCode);
                return;
            }
        }

        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity())
                .getPlaybackInfoFile(wbPlay_url);
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                if (ZGLUtils.writeResponseBodyToDisk(serverFile, response.body())) {
                    ZGLLogUtils.eas(TAG, "getWbx " + serverFileName + " 保存成功");

                    List<ZGLWbPlaybackResBean> wbxList = processBodyWbx(roomCode, serverFile);
                    roomDownloadInfo.setWbxBean(wbxList);

                    processCountDownLatch(roomCode);
                } else {
                    ZGLLogUtils.eas(TAG, "getWbx " + serverFileName + " 保存失败");
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(roomCode, "wbx文件保存失败");
                    }
                    processCountDownLatch(roomCode);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ZGLLogUtils.eas(TAG, "getWbx onFailure " + serverFileName + "," + code + "," + msg);

                // A 404 means the room has no wbx file and still counts down. Other codes report a
                // failure and then count down.
                if (code == 404) {
                    processCountDownLatch(roomCode);
                } else {
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(roomCode, "wbx文件接口失败:" + code + "," + msg);
                    }
                    processCountDownLatch(roomCode);
                }
            }
        });
    }

    /**
     * Follows the same steps as getWbx, but for wbResource_url, and fills the room's wbr list. The
     * two run at the same time, and each counts the latch down once by itself.
     */
    private void getWbr(String roomCode) {
        RoomDownloadInfo roomDownloadInfo = getRoomDownloadInfo(roomCode);

        if (roomDownloadInfo == null) {
            return;
        }
        ZGLPlaybackBean playbackBean = roomDownloadInfo.getPlaybackBean();
        if (playbackBean == null) {
            return;
        }
        String wbrUrl = playbackBean.getWbResource_url();
        if (CollectionUtils.isEmpty(wbrUrl)) {
            processCountDownLatch(roomCode);
            return;
        }

        final String serverFileName = wbrUrl.substring(wbrUrl.lastIndexOf("/") + 1);
        final String serverFileFullPath = getDownloadPath(roomCode) + serverFileName;

        if (!ZGLUtils.checkDownloadFilePath(serverFileFullPath)) {
            ZGLLogUtils.eas(TAG, "serverFile createNewFile Exception: ");
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(roomCode, "下载文件夹创建失败，请检查SD卡读取权限");
            }
            processCountDownLatch(roomCode);
            return;
        }

        File serverFile = new File(serverFileFullPath);

        File srcFile = ZGLUtils.wbPlaybackGetWbxWbrUrlFile(getActivity(), roomCode, wbrUrl);

        if (srcFile.exists() && srcFile.length() > 0) {
            if (ZGLUtils.copyFile(srcFile, serverFile)) {
                ZGLLogUtils.eas(TAG, "getWbr " + serverFileName + " 复制成功");

                List<ZGLWbPlaybackResBean> wbrList = processBodyWbr(roomCode, serverFile);
                roomDownloadInfo.setWbrBean(wbrList);

                processCountDownLatch(roomCode);
                return;
            }
        }

        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity())
                .getPlaybackInfoFile(wbrUrl);
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                if (ZGLUtils.writeResponseBodyToDisk(serverFile, response.body())) {
                    ZGLLogUtils.eas(TAG, "getWbr " + serverFileName + " 保存成功");

                    List<ZGLWbPlaybackResBean> wbrList = processBodyWbr(roomCode, serverFile);
                    roomDownloadInfo.setWbrBean(wbrList);

                    processCountDownLatch(roomCode);

                } else {
                    ZGLLogUtils.eas(TAG, "getWbr " + serverFileName + " 保存失败");
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(roomCode, "wbr文件保存失败");
                    }
                    processCountDownLatch(roomCode);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ZGLLogUtils.eas(TAG, "getWbr onFailure " + serverFileName + "," + code + "," + msg);

                // Same rule as for wbx: a 404 counts down, other codes report a failure and count down.
                if (code == 404) {
                    processCountDownLatch(roomCode);
                } else {
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(roomCode, "wbr文件接口失败:" + code + "," + msg);
                    }
                    processCountDownLatch(roomCode);
                }
            }
        });
    }

    /**
     * 初始化数据库
     */
    private void initDB() {

        // Opens the "zgl-video-db" database through the project's upgrade helper and turns on
        // write-ahead logging, which lets reads proceed while a write is open. It then builds the
        // DAOs. Any exception is only printed and leaves the DAO fields null;
        // resetStatusOfDownloading2Paused checks for that case.
        try {
            if (mHelper == null) {
                mHelper = new ZGLGreenDaoUpgradeHelper(getActivity(), "zgl-video-db", null);
            }

            db = mHelper.getWritableDatabase();
            //开启 WAL 模式
            db.enableWriteAheadLogging();

            mDaoMaster = new DaoMaster(db);
            mDaoSession = mDaoMaster.newSession();

            mBeanDao = mDaoSession.getZGLDownLoaderBeanDao();
            mFileBeanDao = mDaoSession.getZGLDownLoaderFileBeanDao();

            // Also creates the root download folder when a root path is known.
            if (!CollectionUtils.isEmpty(mIntentDirPath)) {
                File file = new File(mIntentDirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the room limit to the number of files started at once per room. Every branch gives 1,
     * so each room fetches one file at a time whatever value maxNum received.
     */
    private void initMaxHttpThread() {
        if (mMaxDownloadNum == 1) {
            mMaxHttpThread = 1;
        } else if (mMaxDownloadNum >= 2 && mMaxDownloadNum <= 3) {
            mMaxHttpThread = 1;
        } else if (mMaxDownloadNum <= 5) {
            mMaxHttpThread = 1;
        } else {
            mMaxHttpThread = 1;
        }
    }

    /**
     * 解析下载源文件
     *
     * @param hasVodKey true：源文件为明文直接解析；false：先解密再解析
     */
    private List<String> processBody(String roomCode, File file, boolean hasVodKey) {

        // Returns the full ts URLs to fetch and writes two files next to index.m3u8. local.m3u8 is
        // the playable copy, with each segment line cut to the text after its last slash so it
        // points at files in the same folder. index2.m3u8 receives the decrypted playlist when
        // decryption is needed. Both files are deleted and recreated first, so a rerun never
        // appends to old content.
        List<String> list = new ArrayList<>();
        OutputStreamWriter localM3u8Writer = null, indexM3u8Writer = null;
        FileOutputStream localM3u8OutPutStream = null, indexM3u8OutPutStream = null;
        BufferedReader reader = null, reader2 = null;

        try {
            File localM3u8File = new File(file.getParentFile(), NAME_M3U8);
            File indexM3u8File = new File(file.getParentFile(), NAME_M3U8_2);

            if (localM3u8File.exists()) {
                localM3u8File.delete();
            }

            if (indexM3u8File.exists()) {
                indexM3u8File.delete();
            }

            localM3u8File.createNewFile();
            indexM3u8File.createNewFile();

            localM3u8OutPutStream = new FileOutputStream(localM3u8File);
            localM3u8Writer = new OutputStreamWriter(localM3u8OutPutStream, StandardCharsets.UTF_8);

            indexM3u8OutPutStream = new FileOutputStream(indexM3u8File);
            indexM3u8Writer = new OutputStreamWriter(indexM3u8OutPutStream, StandardCharsets.UTF_8);

            reader = new BufferedReader(new FileReader(file));

            //遍历读取原始文件，将需要下载的m3u8文件地址的行（末尾包含.ts），内容存入到list中，
            if (hasVodKey) {

                String temp;

                // 一行一行地读取
                while ((temp = reader.readLine()) != null) {
                    if (!CollectionUtils.isEmpty(temp) && temp.endsWith("ts")) {

                        list.add(temp);

                        //取最后斜杠后内容，作为存储在本地 M3U8 中的名称
                        if (temp.endsWith("ts") && temp.contains("/")) {
                            temp = temp.substring(temp.lastIndexOf("/") + 1);
                        }

                        localM3u8Writer.write(temp + "\n");
                    } else {
                        // 写入每行时，添加换行符
                        localM3u8Writer.write(temp + "\n");
                    }

                    // 刷新数据，确保数据写入到文件中
                    localM3u8Writer.flush();
                }

                // Plain playlists return here. The finally block still closes every writer and
                // reader.
                return list;
            }

            //读取原始文件，拼接密文
            String temp;
            // Encrypted content is read as one string with the line breaks dropped. It is then
            // passed to ZGLUtils.unencrypt with a key string that includes the current year, month
            // and day taken from ZGLUtils.
            String _tempStr = "";

            while ((temp = reader.readLine()) != null) {
                _tempStr += temp;
            }

            ZGLLogUtils.e(TAG, "processBody content: " + _tempStr);

            String tempStr = ZGLUtils.unencrypt(_tempStr, String.format("%s.~%s,.%s,().", ZGLUtils.curYear(), ZGLUtils.curMonth(), ZGLUtils.curDay()));

            ZGLLogUtils.e(TAG, "processBody destContent: " + tempStr);

            // An empty decryption result is reported as a key error, and the method returns an
            // empty list. The worker then deletes the room.
            if (CollectionUtils.isEmpty(tempStr)) {
                ZGLLogUtils.eas(TAG, "processBody destContent null");
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(roomCode, mContext.getString(R.string.zgl_videokey_error) + "(1107)");
                }
            } else {
                indexM3u8Writer.write(tempStr);
                indexM3u8Writer.flush();

                //从 index2.m3u8  中 读取 需要下载的 ts 的 真实地址 到 list 中。
                reader2 = new BufferedReader(new FileReader(indexM3u8File));

                // 一行一行地读取
                while ((temp = reader2.readLine()) != null) {
                    // The decrypted text is read back from index2.m3u8 line by line, so the same
                    // segment rule as the plain branch applies to it.
                    if (!CollectionUtils.isEmpty(temp) && temp.endsWith("ts")) {

                        list.add(temp);

                        //取最后斜杠后内容，作为存储在本地 M3U8 中的名称
                        if (temp.endsWith("ts") && temp.contains("/")) {
                            temp = temp.substring(temp.lastIndexOf("/") + 1);
                        }

                        localM3u8Writer.write(temp + "\n");
                    } else {
                        // 写入每行时，添加换行符
                        localM3u8Writer.write(temp + "\n");
                    }

                    // 刷新数据，确保数据写入到文件中
                    localM3u8Writer.flush();
                }
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable i) {
                throw i;
            }
        } finally {
            if (localM3u8Writer != null) {
                try {
                    localM3u8Writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (localM3u8OutPutStream != null) {
                try {
                    localM3u8OutPutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (indexM3u8Writer != null) {
                try {
                    indexM3u8Writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (indexM3u8OutPutStream != null) {
                try {
                    indexM3u8OutPutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader2 != null) {
                try {
                    reader2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    /**
     * Each line of the wbr file is parsed by itself as one JSON object. Lines that fail to parse,
     * or whose bean reports it cannot be downloaded, are dropped. A read error returns the entries
     * gathered up to that point.
     */
    private List<ZGLWbPlaybackResBean> processBodyWbr(String roomCode, File file) {

        List<ZGLWbPlaybackResBean> list = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {

            String temp;

            while ((temp = reader.readLine()) != null) {

                ZGLWbPlaybackResBean wbPlaybackResBean = ZGLParseUtils.parseObjectByGson(temp, ZGLWbPlaybackResBean.class);

                if (wbPlaybackResBean != null && wbPlaybackResBean.canDownload()) {
                    list.add(wbPlaybackResBean);
                }
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable i) {
                throw i;
            }
        }

        return list;
    }

    /**
     * Uses the same line-per-object parsing as processBodyWbr, applied to the wbx index.
     */
    private List<ZGLWbPlaybackResBean> processBodyWbx(String roomCode, File file) {

        List<ZGLWbPlaybackResBean> list = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {

            String temp;

            while ((temp = reader.readLine()) != null) {

                ZGLWbPlaybackResBean wbPlaybackResBean = ZGLParseUtils.parseObjectByGson(temp, ZGLWbPlaybackResBean.class);

                if (wbPlaybackResBean != null && wbPlaybackResBean.canDownload()) {
                    list.add(wbPlaybackResBean);
                }
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } catch (Throwable i) {
                throw i;
            }
        }

        return list;
    }

    /**
     * Counts down the shared mCountDownLatch, which is the latch of whichever room last called
     * downloadM3u8Wb.
     */
    private void processCountDownLatch() {
        if (mCountDownLatch != null) {
            mCountDownLatch.countDown();
        }
    }

    /**
     * Counts down the latch of the given room while its worker is still waiting.
     */
    private void processCountDownLatch(String roomCode) {
        // When the room has no latch in the map, for example after its worker has already removed
        // it, a late call does nothing.
        CountDownLatch latch = mCountDownLatchMap.get(roomCode);
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * 续传
     *
     * @param fileAltCode
     */
    private void resumeTask(@NonNull String code, String fileAltCode) {

        //验证数目是否是完整的
        List<ZGLDownLoaderFileBean> fileBeanList = mFileBeanDao.queryRaw("where code=? ", code);

        // Rebuilds a room's progress from its file rows rather than from memory, so it works after
        // an app restart. With no file rows, the room row is dropped and the session cache cleared
        // so the next lookup misses it. start then runs the full index fetch again.
        if (CollectionUtils.isEmpty(fileBeanList)) {
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN where CODE=? ", new String[]{code});
            //首先执行删除 缓存
            mDaoSession.clear();
            mBeanDao.detachAll();
            //如果文件不存在了，需要重新走开始下载的逻辑
            start(code);
            return;
        }

        // Example: 10 rows, 4 of them with status 1. The total becomes 10 and the saved count 4,
        // and the other 6 become the pending list, whose head is started. The sixth later success
        // brings the count to 10 and finishes the room.
        mDownloadInfoMap.put(code, fileBeanList.size());

        int downLoadedCount = 0;
        List<ZGLDownLoaderFileBean> undownloadedList = new ArrayList<>();

        for (ZGLDownLoaderFileBean bean : fileBeanList) {
            //1：已下载
            if (bean.getStatus() == 1) {
                downLoadedCount++;
            } else {
                undownloadedList.add(bean);
            }
        }

        // When every row is already done, the room reports success and its row is marked done with
        // progress "100", without starting any transfer.
        if (downLoadedCount >= fileBeanList.size()) {
            ZGLLogUtils.eas(TAG, "resumeTask " + code + " 已下载完成");

            //说明已经下载完成
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onSuccess(code);
            }

            //更新DB状态
            List<ZGLDownLoaderBean> beanList = mBeanDao.queryRaw("where code=?", code);
            if (beanList != null && beanList.size() != 0) {
                ZGLDownLoaderBean downloadBean = beanList.get(0);
                downloadBean.setStatus(1);
                downloadBean.setProgress("100");
                mBeanDao.update(downloadBean);
            }

        } else {
            mDownloadedMap.put(code, downLoadedCount);
            addBundleTasks(code, undownloadedList);
        }
    }

    /**
     * 显示前台通知 （前台服务）
     */
    private void showForegroundService(boolean isShow) {
        // Starts or stops the notification service. From Android 8.0 (API 26), a service that must
        // run while the app is in the background has to be started with startForegroundService.
        if (mContext == null) {
            return;
        }
        Intent intentService = new Intent(mContext, ZGLDownloadNotiService.class);

        if (isShow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intentService);
            } else {
                mContext.startService(intentService);
            }
        } else {
            mContext.stopService(intentService);
        }
    }

    /**
     * 重置下载中的状态为暂停
     */
    public void resetStatusOfDownloading2Paused() {
        // Sets status 3 (paused) on every room row that reports isDownloading. Only database rows
        // change; the in-memory downloading and paused lists stay as they are.
        if (mBeanDao == null) {
            return;
        }
        List<ZGLDownLoaderBean> beanList = mBeanDao.loadAll();
        if (beanList != null && beanList.size() > 0) {
            for (ZGLDownLoaderBean bean : beanList) {
                if (bean.isDownloading()) {
                    //3：已暂停
                    bean.setStatus(3);
                    mBeanDao.update(bean);
                }
            }
        }
    }

    /**
     * 开始下载 或 续传
     *
     * @param code 房间口令
     */
    public void start(@NonNull String code) {
        // Passes an empty alternative code, which delete ignores if a restart in startInner passes
        // it along.
        start(code, "");
    }

    /**
     * Hands one file to DownloadManager2 with the tag "URL plus whiteboard index", which lets
     * delete cancel it by rebuilding the same tag. Failure and cancel both pause the room quietly
     * and append the bean to the pending list again. Only failure also deletes the target when it
     * is still empty.
     */
    private void toDownload(final String code, final ZGLDownLoaderFileBean fileBean, final String destFilePath) {
        DownloadManager2.init(mContext)
                .setFilePath(destFilePath)
                .setUrl(fileBean.getDownloadUrl())
                .setTag(fileBean.getDownloadUrl() + fileBean.getWb_index())
                .enqueue(new DownloadCallback() {
                    @Override
                    public void onFailed(String msg) {
                        ZGLLogUtils.eas(TAG, "下载失败 " + msg);
                        // the empty file made for this download goes with it
                        if (new File(destFilePath).length() == 0) new File(destFilePath).delete();

                        if (mOnTsProgressListener != null) {
                            // Checking the room row first means a failure that happens while the
                            // room is already marked paused is reported as onPaused rather than
                            // onFailed.
                            if (getStatusEnum(fileBean.getCode()) == ZGLDownloadStatusEnum.PAUSED) {
                                mOnTsProgressListener.onPaused(fileBean.getCode());
                            } else {
                                mOnTsProgressListener.onFailed(fileBean.getCode(), msg);
                            }
                        }

                        pause(code, false);
                        ZGLLogUtils.e(TAG, "下载失败 重新添加到队列 " + fileBean.getDownloadUrl());
                        if (!mUndownloadedMap.get(code).contains(fileBean)) {
                            mUndownloadedMap.get(code).add(fileBean);
                            ZGLLogUtils.e(TAG, "下载失败 重新添加到队列---成功" );
                        }
                    }

                    @Override
                    public void onCancel() {
                        ZGLLogUtils.eas(TAG, "下载取消 ");

                        pause(code, false);
                        ZGLLogUtils.e(TAG, "下载取消 重新添加到队列 " + fileBean.getDownloadUrl());
                        if (!mUndownloadedMap.get(code).contains(fileBean)) {
                            mUndownloadedMap.get(code).add(fileBean);
                            ZGLLogUtils.e(TAG, "下载取消 重新添加到队列---成功" );
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        ZGLLogUtils.e(TAG, "下载成功 " + path);
                        processDownloadSuccess(fileBean);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isDone) {
                        ZGLLogUtils.e(TAG, "下载进度 " + progress + "," +total);
                    }

                    @Override
                    public void onStart() {
                        ZGLLogUtils.e(TAG, "下载开始  ");
                    }
                });
    }

    /**
     * 处理下载成功流程
     *
     * @param fileBean
     */
    public synchronized void processDownloadSuccess(ZGLDownLoaderFileBean fileBean) {

        // Runs once per finished file, called from the copy callback, a transfer callback or
        // addTask's already-saved check. It marks the row done, raises the room's count, and then
        // either finishes the room or starts the head of the pending list; this is how one file
        // leads to the next. It is synchronized with addTask and pause on the manager.
        try {

            //设置完成状态（1：已下载）
            fileBean.setStatus(1);
            mFileBeanDao.update(fileBean);

            //下载个数累加
            int number = mDownloadedMap.get(fileBean.getCode());
            // For a code with no entry, get returns null and unboxing throws. The catch below then
            // pauses the room and reports an error if the room was still downloading.
            mDownloadedMap.put(fileBean.getCode(), ++number);

            //查询列表中的m3u8链接,如果有，则继续下载该ts文件
            List<ZGLDownLoaderFileBean> beans = mUndownloadedMap.get(fileBean.getCode());

            ZGLLogUtils.e(TAG, String.format("一共：%d，已下载个数:%d", mDownloadInfoMap.get(fileBean.getCode()), number));

            // 已下载个数 等于 下载URL个数时
            if (number == mDownloadInfoMap.get(fileBean.getCode())) {
                // Reached when the count equals the total set by downloadM3u8WbThreadImpl or
                // resumeTask. onSuccess fires only if the room is still in the downloading list; a
                // paused room whose last file finishes updates the database without any callback.
                ZGLLogUtils.eas(TAG, fileBean.getCode() + " 全部下载完成");

                //下载完成之后更新状态
                if (mCurDownloadingList != null && mCurDownloadingList.size() > 0) {

                    if (mCurDownloadingList.contains(fileBean.getCode())) {
                        mCurDownloadingList.remove(fileBean.getCode());
                        if (mOnTsProgressListener != null) {
                            mOnTsProgressListener.onSuccess(fileBean.getCode());
                        }
                    }

                    // Runs after the removal above, so the notification service stops when this
                    // was the last active room.
                    stopService();
                }

                //更新DB状态
                List<ZGLDownLoaderBean> beanList = mBeanDao.queryRaw("where code=?", fileBean.getCode());
                if (beanList != null && beanList.size() != 0) {
                    ZGLDownLoaderBean downloadBean = beanList.get(0);
                    downloadBean.setStatus(1);
                    downloadBean.setProgress("100");
                    mBeanDao.update(downloadBean);
                }
            } else {

                //还未下载完成
                if (mCurDownloadingList.contains(fileBean.getCode())) {

                    //计算出下载百分比
                    String strPercent = String.format(Locale.US, "%1.2f", 100f * number / mDownloadInfoMap.get(fileBean.getCode()));

                    // Example: 3 of 8 files gives "37.50" from the format, and parsing it as a
                    // float gives "37.5" for onProgress. This percentage is not stored in the room
                    // row.
                    if (mOnTsProgressListener != null) {
                        try {
                            mOnTsProgressListener.onProgress(fileBean.getCode(), String.valueOf(Math.abs(Float.parseFloat(strPercent))));
                        } catch (Exception e) {
                            ZGLLogUtils.e(TAG, "mOnTsProgressListener.onProgress Exception " + e.toString());
                        }
                    }

                    // Only a room still in the downloading list continues. pause takes the room
                    // out of that list, so its chain stops after the current file even though that
                    // transfer is not cancelled.
                    if (!CollectionUtils.isEmpty(beans)) {
                        addTask(fileBean.getCode(), beans.get(0));
                    }
                } else {
                    // Paused or deleted rooms end up here: the finished file stays recorded, but
                    // no further file is started.
                    ZGLLogUtils.eas(TAG, "!mCurDownloadingList.contains(fileBean.getCode())");
                }
            }

        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, "下载过程中检测到异常 onSuccess");
            ZGLLogUtils.eas(TAG, "Exception " + e.toString());
            if (mCurDownloadingList.contains(fileBean.getCode())) {
                pause(fileBean.getCode(), false);
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(fileBean.getCode(), "下载过程中检测到异常，请重试");
                }
            }
        }
    }

    /**
     * Expects start to have checked the code, the folder and the network already. A known room
     * either reports success (done, with local.m3u8 present), is wiped and restarted (done, but
     * files gone), or resumes from its file rows. An unknown room is checked with the server, and
     * PlaybackExistSubscriber handles the result on the main thread.
     */
    private void startInner(@NonNull String code, String altCode) {

        if (mOnTsProgressListener != null) {
            mOnTsProgressListener.onPrepared(code);
        }

        checkMaxNum(code);

        // loadAll scans every room row for this code. The first match decides the outcome, and the
        // method returns.
        List<ZGLDownLoaderBean> list = mBeanDao.loadAll();

        if (list != null && list.size() != 0) {
            for (ZGLDownLoaderBean curBean : list) {
                if (!code.equals(curBean.getCode())) {
                    continue;
                }
                //已下载完成
                if (curBean.isDownloaded()) {
                    ZGLLogUtils.eas(TAG, "DB存储为下载完成");
                    if (curBean.isLocalM3u8Exist()) {
                        ZGLLogUtils.eas(TAG, "SD卡存在此口令文件");
                        if (mOnTsProgressListener != null) {
                            mOnTsProgressListener.onSuccess(code);
                        }
                    } else {
                        ZGLLogUtils.eas(TAG, "SD卡不存在此口令文件");
                        delete(code, null);

                        // The alternative code is deleted as well. delete returns at once for an
                        // empty code, which is what the public start passes.
                        delete(altCode, null);

                        // After both deletes, the room has no row, so starting again sends it
                        // through the server check as a new room.
                        start(code, altCode);
                    }
                } else {
                    ZGLLogUtils.eas(TAG, "DB存储为未下载完成");
                    resumeTask(code, altCode);
                }

                return;
            }
        }

        //校验 房间口令 是否真实存在
        ZGLRetrofitManager.getInstance(getActivity())
                .getPlaybackExist(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackExistSubscriber(this, mContext, code));
    }

    /**
     * Stops the notification service only when the feature is enabled and no room remains in the
     * downloading list.
     */
    private void stopService() {
        if (mIsForegroundServiceEnabled) {
            if (mCurDownloadingList.size() == 0) {
                showForegroundService(false);
            }
        }
    }

    /**
     * 暂停 一个课包下载中的任务
     *
     * @param code
     */
    public void pause(String code) {
        // The public pause always notifies the listener. Internal callers pass false when they
        // report the state themselves.
        pause(code, true);
    }

    /**
     * 暂停下载任务
     *
     * @param informUi 是否通知监听暂停
     */
    private synchronized void pause(@NonNull String code, boolean informUi) {

        // Does not cancel any running transfer. It marks the code paused and removes it from the
        // downloading list, which ends its chain in processDownloadSuccess. It then writes status
        // 3 unless the row is already done. Synchronized on the manager, like addTask.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        if (!mCurPausedList.contains(code)) {
            mCurPausedList.add(code);
        }

        mCurDownloadingList.remove(code);

        if (informUi) {
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onPaused(code);
            }
        }

        //设置文件状态
        try {
            mFileBeanDao.queryRaw("where code=? ", code);

            //设置DB中的状态（3：已暂停）
            List<ZGLDownLoaderBean> curBeans = mBeanDao.queryRaw("where code=? ", code);
            if (!CollectionUtils.isEmpty(curBeans)) {
                ZGLDownLoaderBean bean = curBeans.get(0);
                if (!bean.isDownloaded()) {
                    bean.setStatus(3);
                }
                mBeanDao.update(bean);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        stopService();
    }

    /**
     * 开始下载 或 续传
     *
     * @param code    房间口令
     * @param altCode 备用房间口令
     */
    private void start(@NonNull String code, String altCode) {
        // Checks run in this order: a missing context or empty code reports and stops; the room
        // folder must exist or be creatable; then checkMaxNum may pause another room.
        ZGLLogUtils.eas(TAG, "调用 start 方法");

        if (getActivity() == null) {
            return;
        }

        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getActivity(), "请设置房间口令");
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(code, "请设置房间口令");
            }
            return;
        }

        //创建下载目录
        File downloadDir = new File(getDownloadPath(code));
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            ZGLLogUtils.e(TAG, "下载目录创建失败，请检查SD卡读取权限");
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(code, "下载目录创建失败，请检查SD卡读取权限");
            }
            return;
        }

        checkMaxNum(code);

        // A room that is already downloading, or whose alternative code is, is ignored with no
        // callback. Only after that check is the network tested.
        if (!mCurDownloadingList.contains(code) && !mCurDownloadingList.contains(altCode)) {
            //无网络时提示
            if (!CommonUtils.isNetworkConnected(getActivity())) {
                CommonUtils.showToast(getActivity(), R.string.net_off);
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(code, mContext.getResources().getString(R.string.net_off));
                }
                return;
            }
            startInner(code, altCode);
        }
    }

    /**
     * 设置最大下载个数
     *
     * @param num
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager maxNum(int num) {
        // Zero or negative values are ignored and the previous limit kept. checkMaxNum reads the
        // limit each time a room starts.
        if (num > 0) {
            mMaxDownloadNum = num;

            initMaxHttpThread();
        }
        return this;
    }

    /**
     * 视频类型
     *
     * @param type
     * @return ZGLDownLoaderManager
     */
    private ZGLDownLoaderManager roomType(ZGLEnumRoomType type) {
        mRoomType = type;
        return this;
    }

    /**
     * Returns the application context stored in the constructor, never an activity.
     */
    final Context getActivity() {
        return mContext;
    }

    /**
     * Builds the room folder as root plus code plus slash; for example, "/base/" and "R1" give
     * "/base/R1/". Every per-room path in this class starts from it, while delete and getSize use
     * the copy stored in the room row.
     */
    private String getDownloadPath(String code) {
        return mIntentDirPath + code + "/";
    }

    /**
     * Canonical paths resolve ".." and links before comparing. Example: folder "/base/R1/" and
     * path "/base/R1/host/../../x" become "/base/R1" and "/base/x", which fails the prefix test.
     * The separator is added so that "/base/R10/a" does not count as inside "/base/R1". An
     * IOException counts as outside.
     */
    private static boolean isWithinDir(String dirPath, String filePath) {
        try {
            String dir = new File(dirPath).getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            String prefix = dir.endsWith(File.separator) ? dir : dir + File.separator;
            return file.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private RoomDownloadInfo getRoomDownloadInfo(String code) {
        return mRoomDownloadInfoMap.get(code);
    }

    /**
     * 下载文件路径
     *
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager downloadPath(String path) {
        // Empty paths are ignored. A new root affects only rooms started afterwards; existing rows
        // keep the path stored when they were created.
        if (TextUtils.isEmpty(path)) {
            return this;
        }
        //文件夹结尾补齐斜杠
        mIntentDirPath = !path.endsWith("/") ? (path + "/") : path;
        ZGLLogUtils.eas(TAG, "mIntentDirPath : " + mIntentDirPath);
        return this;
    }

    /**
     * 设置是否允许移动网络下载
     *
     * @param isMobileEnabled
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager mobileDownloadEnabled(boolean isMobileEnabled) {
        // Sets both the instance flag and the static flag that isMobileEnabled reads, so code
        // without the instance can still query it.
        mIsMobileDownloadEnabled = isMobileEnabled;
        ZGLDownLoaderManager.setMobileEnabled(isMobileEnabled);

        return this;
    }

    /**
     * 设置是否显示前台通知（前台服务）
     *
     * @param isForegroundServiceEnabled
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager foregroundServiceEnabled(boolean isForegroundServiceEnabled) {
        mIsForegroundServiceEnabled = isForegroundServiceEnabled;

        return this;
    }

    /**
     * 获取所有下载DB
     *
     * @return List<ZGLDownLoaderBean>
     */
    public List<ZGLDownLoaderBean> getAll() {
        return mBeanDao.loadAll();
    }

    /**
     * 根据code获取DB中的下载记录
     *
     * @param code
     * @return ZGLDownLoaderBean
     */
    public ZGLDownLoaderBean getBean(@NonNull String code) {
        // Returns the first row for the code, or null when there is none or the query throws.
        try {
            List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where CODE=? ", code);
            if (beans != null && beans.size() != 0) {
                return beans.get(0);
            }
        } catch (Exception igore) {
        }

        return null;
    }

    /**
     * 是否允许使用移动网络
     */
    public static boolean isMobileEnabled() {
        return mIsMobileEnabled;
    }

    /**
     * 设置允许使用移动网络的参数
     *
     * @param enabled
     */
    public static void setMobileEnabled(boolean enabled) {
        mIsMobileEnabled = enabled;
    }

    /**
     * @return ZGLDownLoaderManager 设置HOOK
     */
    public ZGLDownLoaderManager hook(String hook) {
        mIntentHook = hook;
        return this;
    }

    /**
     * 参数 扩展参数
     *
     * @param params 参数 扩展参数
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager extensions(Map<String, String> params) {
        mIntentExtensionsMap = params;
        return this;
    }

    /**
     * 设置监听 返回下载结果
     *
     * @param listener 监听 返回下载结果
     * @return ZGLDownLoaderManager
     */
    public ZGLDownLoaderManager listener(OnZGLProgressListener listener) {
        mOnTsProgressListener = listener;
        return this;
    }

    /**
     * 获取下载状态
     *
     * @return ZGLDownloadStatusEnum 下载状态
     */
    public ZGLDownloadStatusEnum getStatusEnum(@NonNull String code) {
        // Changes data as well as reading it: a row marked done whose local.m3u8 is gone is
        // deleted, together with its file rows and folder, and NOT is returned. isPaused,
        // isDownloading, isDownloaded and isDownloadNot all go through here and can have that same
        // effect.
        ZGLDownloadStatusEnum status = ZGLDownloadStatusEnum.NOT;

        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);

        if (!CollectionUtils.isEmpty(beans)) {
            ZGLDownLoaderBean bean = beans.get(0);
            ZGLDownloadStatusEnum se = bean.getStatusEnum();
            if (se == ZGLDownloadStatusEnum.DOWNLOADED) {
                if (bean.isLocalM3u8Exist()) {
                    status = se;
                } else {
                    delete(code, null);
                }
            } else {
                status = se;
            }
        }

        return status;
    }

    /**
     * 查询当前 房间口令 是否处于 暂停 状态
     *
     * @param code
     * @return boolean 房间口令 是否处于 暂停 状态
     */
    public boolean isPaused(@NonNull String code) {
        return ZGLDownloadStatusEnum.PAUSED == getStatusEnum(code);
    }

    /**
     * 查询当前 房间口令 是否处于 正在下载中  状态
     *
     * @param code
     * @return boolean 房间口令 是否处于 正在下载中  状态
     */
    public boolean isDownloading(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADING == getStatusEnum(code);
    }

    /**
     * 查询当前 房间口令 是否处于 完成状态
     *
     * @param code
     * @return boolean 房间口令 是否处于 完成状态
     */
    public boolean isDownloaded(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADED == getStatusEnum(code);
    }

    /**
     * 查询当前 房间口令 是否处于 未下载状态
     *
     * @param code
     * @return boolean 房间口令 是否处于 未下载状态
     */
    public boolean isDownloadNot(String code) {
        return ZGLDownloadStatusEnum.NOT == getStatusEnum(code);
    }

    /**
     * 获取进度
     *
     * @return String 进度
     */
    public String getProgress(@NonNull String code) {
        // Returns the stored progress string, or "0" when there is no row or the value is empty.
        // processDownloadSuccess writes only "100", at the end, so progress during a download
        // comes from the listener rather than from here.
        String progress = "0";

        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);

        if (beans != null && beans.size() > 0) {
            progress = beans.get(0).getProgress();
        }

        if (CollectionUtils.isEmpty(progress)) {
            return "0";
        }

        return progress;
    }

    /**
     * 获取目前下载的大小
     *
     * @return long 目前下载的大小
     */
    public long getSize(@NonNull String code) {
        // Raw byte count of the room folder, parsed from the string form; "0" when there is no row
        // or no folder.
        return Long.parseLong(getSize(code, false));
    }

    /**
     * 获取目前下载的大小
     *
     * @param isConvert true：KB,MB false：实际大小，单位：B
     * @return String 目前下载的大小
     */
    public String getSize(@NonNull String code, boolean isConvert) {
        // Measures the folder stored in the room row, so the result reflects what is on disk,
        // including files still being written.
        List<ZGLDownLoaderBean> list = mBeanDao.queryRaw("where code=? ", code);

        if (!CollectionUtils.isEmpty(list)) {
            ZGLDownLoaderBean bean = list.get(0);

            File directory = new File(bean.getDownloadPath());
            if (directory.exists()) {
                if (!isConvert) {
                    return String.valueOf(ZGLUtils.getFolderSize(directory));
                } else {
                    return ZGLUtils.getFormattedSize(ZGLUtils.getFolderSize(directory));
                }
            }
        }

        return "0";
    }

    /**
     * 获取DB中的房间类型字段值
     *
     * @return String 0：BC，1：SC
     */
    public String getRoomTypeColumnValue() {
        // downloadM3u8WbThreadImpl stores this value in new room rows. Any type other than BC or
        // SC gives "".
        if (ZGLEnumRoomType.BC == mRoomType) {
            return "0";
        } else if (ZGLEnumRoomType.SC == mRoomType) {
            return "1";
        }

        return "";
    }

    /**
     * 删除 某个课程 文件夹 以及 数据库
     *
     * @param code     房间口令
     * @param listener 完成监听
     */
    public void delete(@NonNull String code, final OnZGLDeleteListener listener) {

        // Clears the in-memory state, the room row, queued transfers, file rows and finally the
        // folder, in that order. The listener hears about it right after the rows go, before the
        // folder is removed on the pool. The folder comes from the path stored in the room row;
        // with no row, list.get(0) throws, the exception is caught, and no folder is removed.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        //从mCurDownloadingList中移除code
        mCurDownloadingList.remove(code);

        mCurPausedList.remove(code);

        mRoomDownloadInfoMap.remove(code);

        //删除数据库
        List<ZGLDownLoaderBean> list = mBeanDao.queryRaw("where code=? ", code);
        if (list != null && list.size() > 0) {
            for (ZGLDownLoaderBean bean1 : list) {
                mBeanDao.delete(bean1);
            }
        }

        try {

            //删除请求
            List<ZGLDownLoaderFileBean> fileBeanList = mFileBeanDao.queryRaw("where code=? ", code);

            List<String> tags = new ArrayList<>();

            if (!CollectionUtils.isEmpty(fileBeanList)) {

                for (ZGLDownLoaderFileBean fileBean : fileBeanList) {
                    tags.add(fileBean.getDownloadUrl() + fileBean.getWb_index());
                }

                DownloadManager2.removeCalls(tags);

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Raw SQL deletes the rows for this code from both tables.
        try {
            //删除DB
            mDaoSession.getDatabase()
                    .execSQL("delete from ZGLDOWN_LOADER_BEAN where CODE=? ", new String[]{code});

            mDaoSession.getDatabase()
                    .execSQL("delete from ZGLDOWN_LOADER_FILE_BEAN where CODE=? ", new String[]{code});

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onDelete(code, true);
        }

        try {

            //删除SD卡文件
            final File dirFile = new File(list.get(0).getDownloadPath());
            if (dirFile.exists()) {
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        deleteDir(dirFile);
                        ZGLLogUtils.eas(TAG, "删除SD卡内容成功: " + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //清除缓存，防止列表中已经删除的课程再次显示出来
        mDaoSession.clear();

        stopService();
    }

    /**
     * 删除所有课程
     *
     * @param listener 完成监听
     */
    public void deleteAll(final OnZGLDeleteListener listener) {

        // The folder to remove is the parent of the first room's stored path when any row exists,
        // and the current root otherwise. Example: a first room path of "/base/R1/" gives "/base",
        // so the whole root is removed, including folders of rooms that have no row.
        String courseCode = mIntentDirPath;

        List<ZGLDownLoaderBean> beans = mBeanDao.loadAll();
        if (beans != null && beans.size() > 0) {
            courseCode = beans.get(0).getDownloadPath();
        }

        try {
            //删除DB
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN");
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_FILE_BEAN");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listener != null) {
            // An empty code tells the listener that every room was removed.
            listener.onDelete("", true);
        }

        try {
            //删除SD卡文件
            final File dirFile = beans != null && beans.size() > 0 ? new File(courseCode).getParentFile() : new File(courseCode);
            if (dirFile.exists()) {
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        deleteDir(dirFile);
                        ZGLLogUtils.eas(TAG, "删除SD卡全部内容成功");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBeanDao.deleteAll();
        mFileBeanDao.deleteAll();

        //清除缓存，防止列表中已经删除的课程再次显示出来
        mDaoSession.clear();

        // cancelAll stops every queued transfer. The in-memory downloading and paused lists and
        // the per-room maps are left as they are.
        DownloadManager2.cancelAll();

        stopService();
    }

    /**
     * 设置删除监听器
     *
     * @param listener 删除监听器
     */
    public void setOnZGLDeleteListener(OnZGLDeleteListener listener) {
        mOnZGLDeleteListener = listener;
    }

    /**
     * 下载结束后存放的文件路径
     *
     * @return String 文件路径
     */
    public String getDownloadFilePath(String code) {
        // Path of the playable local.m3u8 that processBody writes; the file exists only after the
        // playlist has been parsed.
        return getDownloadPath(code) + NAME_M3U8;
    }

    /**
     * 根据 DownloadUrl 获取存放的文件路径
     *
     * @return String 文件路径
     */
    public String getResPathByUrl(String code, String downloadUrl) {
        // Looks up a resource's stored local path by room and URL, and returns "" when no row
        // matches.
        QueryBuilder<ZGLDownLoaderFileBean> queryBuilder = mFileBeanDao.queryBuilder();

        ZGLDownLoaderFileBean bean = queryBuilder.where(
                queryBuilder.and(
                        ZGLCheckNullProperty.eq(ZGLDownLoaderFileBeanDao.Properties.Code, code),
                        ZGLCheckNullProperty.eq(ZGLDownLoaderFileBeanDao.Properties.DownloadUrl, downloadUrl)
                )
        ).limit(1).unique();

        if (bean != null) {
            return bean.getDownloadPath();
        }
        return "";
    }

    /**
     * 根据 Index 获取存放的文件路径
     *
     * @return String 文件路径
     */
    public String getWbPathByIndex(String code, int index) {
        // Among the room's rows whose URL passes the like test on ".wb", picks the one with the
        // greatest whiteboard index not above the given index. Example: rows with indexes 0, 5 and
        // 10 and an index of 7 give row 5's path. An index below every row gives "".
        QueryBuilder<ZGLDownLoaderFileBean> queryBuilder = mFileBeanDao.queryBuilder();

        ZGLDownLoaderFileBean bean = queryBuilder.where(
                queryBuilder.and(
                        ZGLCheckNullProperty.eq(ZGLDownLoaderFileBeanDao.Properties.Code, code),
                        ZGLCheckNullProperty.le(ZGLDownLoaderFileBeanDao.Properties.Wb_index, index),
                        ZGLCheckNullProperty.like(ZGLDownLoaderFileBeanDao.Properties.DownloadUrl, ".wb")
                )
        ).orderDesc(ZGLDownLoaderFileBeanDao.Properties.Wb_index).limit(1).unique();

        if (bean != null) {
            return bean.getDownloadPath();
        }
        return "";
    }

    /**
     * 单个房间的下载信息
     */
    public class RoomDownloadInfo {
        /**
         * m3u8Bean holds the full ts URLs from processBody, and wbxBean and wbrBean hold the
         * parsed whiteboard entries. encryptedKey is joined with vod_key into the room row. The
         * class is non-static, so each instance keeps a reference to the manager.
         */
        private String encryptedKey;
        private List<String> m3u8Bean;
        private ZGLPlaybackBean playbackBean;
        private List<ZGLWbPlaybackResBean> wbrBean;
        private List<ZGLWbPlaybackResBean> wbxBean;

        public String getEncryptedKey() {
            return encryptedKey;
        }

        public List<String> getM3u8Bean() {
            return m3u8Bean;
        }

        public ZGLPlaybackBean getPlaybackBean() {
            return playbackBean;
        }

        public List<ZGLWbPlaybackResBean> getWbrBean() {
            return wbrBean;
        }

        public List<ZGLWbPlaybackResBean> getWbxBean() {
            return wbxBean;
        }

        public void setEncryptedKey(String encryptedKey) {
            this.encryptedKey = encryptedKey;
        }

        public void setM3u8Bean(List<String> m3u8Bean) {
            this.m3u8Bean = m3u8Bean;
        }

        public void setPlaybackBean(ZGLPlaybackBean playbackBean) {
            this.playbackBean = playbackBean;
        }

        public void setWbrBean(List<ZGLWbPlaybackResBean> wbrBean) {
            this.wbrBean = wbrBean;
        }

        public void setWbxBean(List<ZGLWbPlaybackResBean> wbxBean) {
            this.wbxBean = wbxBean;
        }
    }

    /**
     * 下载进度监听
     */
    public interface OnZGLProgressListener {
        /*准备开始*/
        void onPrepared(String code);

        /*开始*/
        void onStart(String code);

        /*暂停*/
        void onPaused(String code);

        /*下载中*/
        void onProgress(String code, String progress);

        /*完成*/
        void onSuccess(String code);

        /*失败*/
        void onFailed(String code, String msg);
    }

    /**
     * 删除监听
     */
    public interface OnZGLDeleteListener {
        /*删除完成*/
        void onDelete(String code, boolean isDirDel);
    }

    /**
     * 下载DB文件
     *
     * @param id          房间口令
     * @param downloadUrl 下载地址
     */
    public void downloadDBFile(String id, String downloadUrl, final String fileName) {

        // Puts a named playback file into the room folder: a non-empty cached copy is copied,
        // otherwise the URL is fetched. The outcome is only logged; this method involves neither
        // the listener nor a latch.
        ZGLLogUtils.eas(TAG, "downloadDBFile " + id + "," + fileName + "," + downloadUrl);

        final String serverFileFullPath = getDownloadPath(id) + fileName;

        ZGLUtils.checkDownloadFilePath(serverFileFullPath);

        final File destFile = new File(serverFileFullPath);

        // A failed copy falls through to the network fetch instead of returning.
        final File srcFile = ZGLUtils.playbackResFile(getActivity(), id, fileName);
        if (srcFile != null && srcFile.exists() && srcFile.length() > 0) {
            //本地已有文件则直接复制
            if (ZGLUtils.copyFile(srcFile, destFile)) {
                ZGLLogUtils.eas(TAG, fileName + " 复制成功 " + srcFile.getAbsolutePath());
                return;
            }
        }

        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity())
                .getPlaybackInfoFile(downloadUrl);
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                if (ZGLUtils.writeResponseBodyToDisk(destFile, response.body())) {
                    ZGLLogUtils.eas(TAG, fileName + " 保存成功 " + downloadUrl);
                } else {
                    ZGLLogUtils.eas(TAG, fileName + " 保存失败 " + downloadUrl);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
