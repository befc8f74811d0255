/*
 * Downloads HLS playback videos, each identified by a code, and tracks them in a greenDAO
 * database. start checks its preconditions, then startInner either resumes or finishes a known
 * code, or fetches the playlist through Retrofit into index.m3u8. processBody pulls the segment
 * lines out of that playlist, and addNewVideo saves one parent row plus one row per segment.
 * addTask then downloads the segments one at a time with FileDownloader, and each success queues
 * the next. The in-memory downloading and paused code lists, mDownloadInfoMap and the database
 * status and progress columns are shared by all these paths. Callers must set a listener through
 * listener() before start, which refuses to run without one.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.api.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLDownLoaderFileBean;
import com.pelvavex.live.bean.ZGLDownloadStatusEnum;
import com.pelvavex.live.bean.ZGLPlayBackVideoBean;
import com.pelvavex.live.greendao.gen.DaoMaster;
import com.pelvavex.live.greendao.gen.DaoSession;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderBeanDao;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderFileBeanDao;

import androidx.annotation.NonNull;

import h.p.a.d.DebugLog;
import h.p.a.f.CommonUtils;
import h.p.a.f.EmptyUtils;
import h.p.a.f.ThreadUtils;
import h.t.a.b.DownloadListener;
import h.t.a.b.FileDownloader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 视频下载 Downloader Manager <br>
 */
public class ZGLDownLoaderManager_T {
    public static final String TAG = ZGLDownLoaderManager_T.class.getSimpleName();

    /**
     * Holds the application context taken in the constructor, so the singleton does not keep a
     * caller's Activity alive.
     */
    public Context mContext;

    /**
     * 正在下载的任务列表
     */
    public List<String> mCurDownloadingList = new ArrayList<>();

    /**
     * 暂停下载的任务列表
     */
    public List<String> mCurPausedList = new ArrayList<>();

    /**
     * 准备下载的任务列表
     */
    public List<String> mCurWaitingList = new ArrayList<>();

    /**
     * 准备中的任务列表
     */
    public List<String> mCurPreparedList = new ArrayList<>();

    /**
     * 保存的任务列表
     * [code, downLoadTasks]
     */
    public Map<String, List<ZGLDownLoaderFileBean>> mDownloadInfoMap = new HashMap<>();

    /**
     * 下载存放的总目录
     */
    public String mIntentDirPath;

    /**
     * 最大的同时下载任务数
     */
    public int mMaxDownloadNum = 1;

    /**
     * Required by start. Every notification is null-checked, so clearing it later only silences
     * callbacks.
     */
    public OnZGLProgressListener mOnTsProgressListener;
    public OnZGLDeleteListener mOnZGLDeleteListener;

    /**
     * 数据库相关
     */
    public SQLiteDatabase db;
    public DaoMaster.DevOpenHelper mHelper;
    public DaoMaster mDaoMaster;
    public DaoSession mDaoSession;
    public ZGLDownLoaderBeanDao mBeanDao;
    /**
     * Segment rows, one per playlist URL, share the parent's CODE value; a segment status of 0
     * means not yet downloaded and 1 means saved.
     */
    public ZGLDownLoaderFileBeanDao mFileBeanDao;

    // 下载文件Url
    public String mDownloadUrl;

    // 本地的 .m3u8 文件名称
    public static final String NAME_M3U8 = "local.m3u8";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile ZGLDownLoaderManager_T instance;

    /**
     * Callbacks keyed by video code: onPrepared comes from startInner, onStart when a segment
     * transfer begins, onSuccess when the last segment is saved or the video was already complete,
     * onPaused from pause, and onFailed with a readable message.
     */
    public interface OnZGLProgressListener {
        void onPrepared(String code);

        void onStart(String code);

        /**
         * Despite its name, duration receives the percent string built in addTask, e.g. "20.0".
         */
        void onProgress(String code, String duration);

        void onSuccess(String code);

        void onPaused(String code);

        void onFailed(String code, String msg);
    }

    /**
     * delete calls this with true once its SQL deletes have been attempted; deleteAll passes an
     * empty code.
     */
    public interface OnZGLDeleteListener {
        void onDelete(String code, boolean isSuccess);
    }

    /**
     * Resolves the default root directory, normalises it and opens the database; initDB also
     * creates the root folder.
     */
    public ZGLDownLoaderManager_T(Context context) {
        mContext = context.getApplicationContext();
        File file = ZGLUtils.getPlaybackDownloadDirFile(context);
        if (file != null) {
            mIntentDirPath = file.getAbsolutePath();
        }

        // The trailing slash lets getDownloadPath concatenate directly: "/sdcard/v" becomes
        // "/sdcard/v/", so code "abc" maps to "/sdcard/v/abc/".
        if (!EmptyUtils.isEmpty(mIntentDirPath) && !mIntentDirPath.endsWith("/")) {
            mIntentDirPath = mIntentDirPath + "/";
        }

        initDB();
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static ZGLDownLoaderManager_T getInstance(Context context) {
        if (instance == null) {
            synchronized (ZGLDownLoaderManager_T.class) {
                if (instance == null) {
                    instance = new ZGLDownLoaderManager_T(context);
                }
            }
        }
        return instance;
    }

    // region DATABASE ------------------------------

    // 数据库操作相关
    private void initDB() {
        // 通过 DaoMaster 的内部类 DevOpenHelper,你可以得到一个便利的 SQLiteOpenHelper 对象
        // 新建一个数据库使用DaoMaster中的静态内部类
        mHelper = new DaoMaster.DevOpenHelper(getActivity(), "zgl-video-db", null);
        // Write-ahead logging lets queries on the calling thread read while the background
        // runnable in addNewVideo is inserting segment rows.
        db = mHelper.getWritableDatabase();
        db.enableWriteAheadLogging();

        // 创建数据库对象
        mDaoMaster = new DaoMaster(db);
        // 获取会话，对对象的增删改查
        mDaoSession = mDaoMaster.newSession();

        // 获取表对应的DAO对象
        mBeanDao = mDaoSession.getZGLDownLoaderBeanDao();
        mFileBeanDao = mDaoSession.getZGLDownLoaderFileBeanDao();

        // Only the root existing at construction time is created here; start later creates
        // per-code folders with mkdirs, which also rebuilds a missing root.
        File file = new File(mIntentDirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    // endregion ------------------------------------

    private Context getActivity() {
        // Always returns the application context, never an Activity.
        return mContext;
    }

    /**
     * 下载路径
     */
    public ZGLDownLoaderManager_T downloadPath(String path) {
        // An empty path keeps the current root. The new root affects only later getDownloadPath
        // calls; rows already saved keep their stored downloadPath, which delete and getSize use.
        if (TextUtils.isEmpty(path)) {
            return this;
        }

        if (!path.endsWith("/")) {
            path = path + "/";
        }
        mIntentDirPath = path;

        ZGLLogUtils.e(TAG, "mIntentDirPath : " + mIntentDirPath);
        return this;
    }

    /**
     * 最大下载任务数
     */
    public ZGLDownLoaderManager_T maxNum(int maxNum) {
        // Zero or negative values are ignored, leaving the default of one concurrent video.
        if (maxNum > 0) {
            mMaxDownloadNum = maxNum;
        }
        return this;
    }

    /**
     * 下载监听
     */
    public ZGLDownLoaderManager_T listener(OnZGLProgressListener listener) {
        // Must be set before start, which shows a toast and returns while this is null.
        mOnTsProgressListener = listener;
        return this;
    }

    /**
     * 删除监听
     */
    public void setOnZGLDeleteListener(OnZGLDeleteListener listener) {
        mOnZGLDeleteListener = listener;
    }

    /**
     * 开始下载
     */
    public void start(@NonNull String code) {
        // Passes an empty alternate code. The private overload checks that code against the
        // downloading list and deletes it together with code when files are missing.
        start(code, "");
    }

    /**
     * Guards run in order: context, non-empty code, listener, per-code folder, capacity, already
     * downloading, then network. Only when all pass does startInner run.
     */
    private void start(@NonNull String code, String returnCode) {

        ZGLLogUtils.e(TAG, "调用 start 方法");

        if (getActivity() == null) {
            return;
        }

        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getActivity(), "请设置房间口令");
            return;
        }

        if (mOnTsProgressListener == null) {
            CommonUtils.showToast(getActivity(), "请设置回调监听");
            return;
        }

        // 判断总目录是否成功创建
        File file = new File(getDownloadPath(code));
        // mkdirs also recreates the root if deleteAll removed it; failure here is reported through
        // onFailed instead of a toast.
        if (!file.exists() && !file.mkdirs()) {
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(code, "下载目录创建失败，请检查SD卡读取权限");
            }
            return;
        }

        // This runs before the duplicate check. With one slot, list [A] and start(B), A is paused
        // and moved to the paused list, then B proceeds.
        checkMaxNum(code);

        if (mCurDownloadingList.contains(code) || mCurDownloadingList.contains(returnCode)) {
            return;
        }

        if (!CommonUtils.isNetworkConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), R.string.net_off);
            return;
        }

        startInner(code, returnCode);
    }

    /**
     * 检查最大任务数
     * 如果准备下载的任务数量是最大任务数，就暂停第一个任务
     */
    private void checkMaxNum(@NonNull String code) {
        // Clearing the code from the paused list first means a video resumed through start is not
        // stopped by the paused checks in addNewVideo and addTask's onSuccess.
        mCurPausedList.remove(code);
        if (mCurDownloadingList != null) {
            // Only one video is paused per call: the oldest at index 0, since addTask appends.
            // With max 2, [A,B] and start(C), A is paused, leaving [B]. A code that is already
            // downloading never evicts anything.
            if (mCurDownloadingList.size() >= mMaxDownloadNum && !mCurDownloadingList.contains(code)) {
                try {
                    pause(mCurDownloadingList.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Per-video folder holding index.m3u8 and the segment files; it relies on mIntentDirPath
     * ending with "/".
     */
    private String getDownloadPath(String code) {
        return mIntentDirPath + code + "/";
    }

    /**
     * 获取到所有 .ts 下载链接
     */
    private ZGLPlayBackVideoBean processBody(String code, final String downLoadUrl, File serverFile) {
        // Collects every non-empty playlist line containing ".ts", in file order. A read error is
        // only logged, so the list may be partial or empty, and an empty list sends addNewVideo
        // down its failure path.
        ZGLPlayBackVideoBean bean = new ZGLPlayBackVideoBean();
        bean.code = code;
        List<String> list = new ArrayList<>();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new FileReader(serverFile));
            String str;

            // For example "seg0.ts?k=1" is kept and "#EXTINF:10.0," is dropped; any line with the
            // substring ".ts" counts.
            while ((str = bf.readLine()) != null) {
                if (!EmptyUtils.isEmpty(str) && str.contains(".ts")) {
                    list.add(str);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        bean.urls = list;

        return bean;
    }

    /**
     * Synchronized with addTask on the manager, though the segment inserts and first addTask run
     * later inside the async runnable, outside this lock.
     */
    private synchronized void addNewVideo(String roomName, ZGLPlayBackVideoBean mZGLHttpImgTxtRoomBean) {

        // An empty playlist removes any rows and the folder for this code before reporting, so a
        // retry starts from scratch.
        if (EmptyUtils.isEmpty(mZGLHttpImgTxtRoomBean.urls)) {
            ZGLLogUtils.e(TAG, "addNewVideo 没有可下载资源 " + mZGLHttpImgTxtRoomBean.code);
            // 删除
            delete(mZGLHttpImgTxtRoomBean.code, null);
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onFailed(mZGLHttpImgTxtRoomBean.code, "当前没有可下载资源");
            } else {
                CommonUtils.showToast(mContext, "当前没有可下载资源");
            }
            return;
        }
        ZGLDownLoaderBean zGLDownLoaderBean = new ZGLDownLoaderBean();
        zGLDownLoaderBean.setCode(mZGLHttpImgTxtRoomBean.code);
        zGLDownLoaderBean.setRoomName(roomName);
        zGLDownLoaderBean.setDownloadPath(getDownloadPath(mZGLHttpImgTxtRoomBean.code));

        // The parent row is saved without a status; addTask sets it to 2 when the first segment is
        // queued.
        mBeanDao.insertOrReplace(zGLDownLoaderBean);

        ThreadUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mZGLHttpImgTxtRoomBean.urls.size(); i++) {
                    ZGLDownLoaderFileBean mZGLDownLoaderFileBean = new ZGLDownLoaderFileBean();
                    mZGLDownLoaderFileBean.setCode(mZGLHttpImgTxtRoomBean.code);
                    mZGLDownLoaderFileBean.setExtensionId(null);
                    mZGLDownLoaderFileBean.setDownloadUrl(mZGLHttpImgTxtRoomBean.urls.get(i));

                    mFileBeanDao.insertOrReplace(mZGLDownLoaderFileBean);
                }

                if (mDownloadInfoMap == null) {
                    mDownloadInfoMap = new HashMap<>();
                }

                // Reads the segment rows back by code. The urls list was checked to be non-empty,
                // so list.get(0) exists when the inserts succeeded.
                List<ZGLDownLoaderFileBean> list = mFileBeanDao.queryRaw("where CODE=?", mZGLHttpImgTxtRoomBean.code);

                // If the user paused while the playlist was being fetched, the rows stay saved but
                // nothing downloads; a later start resumes through resumeTask.
                if (!mCurPausedList.contains(mZGLHttpImgTxtRoomBean.code)) {
                    addTask(mZGLHttpImgTxtRoomBean.code, list.get(0));
                }

                // addTask's onSuccess looks this entry up to find the segment's position, so the
                // entry must be present before the first segment completes.
                mDownloadInfoMap.put(mZGLHttpImgTxtRoomBean.code, list);
            }
        });
    }

    /**
     * 重置 resetStatusOfDownloading2Paused。
     * 将数据库中所有下载中的视频设置为暂停状态。
     */
    public void resetStatusOfDownloading2Paused() {
        // Sets status 3, the same value pause writes, on every row whose isDownloading() is true.
        // The in-memory lists are left unchanged.
        List<ZGLDownLoaderBean> beans = mBeanDao.loadAll();
        if (beans != null && beans.size() > 0) {
            for (ZGLDownLoaderBean bean : beans) {
                if (bean.isDownloading()) {
                    bean.setStatus(3);
                    mBeanDao.update(bean);
                }
            }
        }
    }

    /**
     * 清除当前视频下载信息
     *
     * @param code    视频标识
     * @param pCallback 监听
     */
    public void delete(@NonNull String code, final OnZGLDeleteListener pCallback) {
        // pause runs first so FileDownloader stops writing into the folder about to be removed.
        // pause leaves the code in mCurPausedList until the next start clears it through
        // checkMaxNum.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        pause(code);

        // Queried before the rows are deleted, because the stored downloadPath is needed
        // afterwards to locate the folder.
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);

        try {
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN where CODE=? ", new String[] {code});
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_FILE_BEAN where CODE=? ", new String[] {code});
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pCallback != null) {
            pCallback.onDelete(code, true);
        }

        if (beans != null && beans.size() > 0) {
            for (ZGLDownLoaderBean task : beans) {
                mBeanDao.delete(task);
            }
        }

        try {
            // When no parent row existed, get(0) throws and is caught, so nothing is removed from
            // disk.
            final File file = new File(beans.get(0).getDownloadPath());

            if (file.exists()) {
                ThreadUtils.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        deleteDir(file);
                        ZGLLogUtils.e(TAG, "删除SD卡内容成功: " + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears the session's cached entities so later loads cannot return rows that were just
        // deleted.
        mDaoSession.clear();
    }

    // 递归删除文件夹
    private boolean deleteDir(File dir) {
        // Depth-first: children are removed before their directory. The first failed delete stops
        // the walk and returns false, leaving the remaining entries in place.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    /**
     * 清空数据库 并且 删除本地所有下载的文件
     */
    public void deleteAll(final OnZGLDeleteListener listener) {
        // Empties both tables and queues removal of the whole root folder, root included. Running
        // FileDownloader transfers, the code lists and mDownloadInfoMap are left unchanged.
        try {
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN");
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_FILE_BEAN");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onDelete("", true);
        }

        try {
            final File file = new File(mIntentDirPath);
            if (file.exists()) {
                ThreadUtils.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        deleteDir(file);
                        ZGLLogUtils.e(TAG, "删除SD卡全部内容成功");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBeanDao.deleteAll();
        mFileBeanDao.deleteAll();

        mDaoSession.clear();
    }

    /**
     * 暂停
     */
    public void pause(@NonNull String code) {
        // Marks the code paused and notifies the listener before touching the database. The parent
        // row gets status 3 unless it is already downloaded, and the transfer is cancelled by
        // segment URL, the same tag addTask gives FileDownloader.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        if (!mCurPausedList.contains(code)) {
            mCurPausedList.add(code);
        }
        mCurDownloadingList.remove(code);

        if (mOnTsProgressListener != null) {
            mOnTsProgressListener.onPaused(code);
        }

        try {
            List<ZGLDownLoaderFileBean> tasks = mFileBeanDao.queryRaw("where code=? ", code);
            List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);
            if (!EmptyUtils.isEmpty(beans)) {
                ZGLDownLoaderBean task = beans.get(0);
                if (!task.isDownloaded()) {
                    task.setStatus(3);
                }
                mBeanDao.update(task);
            }

            if (!EmptyUtils.isEmpty(tasks)) {
                // 找到第一个未下载完成的分片并取消其下载
                int position = 0;
                // Segments download one at a time in list order, so the first row with status 0 is
                // the one in flight. Statuses [1,1,0,0] give position 2; if all are 1, position
                // stays 0.
                for (int i = 0; i < tasks.size(); i++) {
                    if (tasks.get(i).getStatus() == 0) {
                        position = i;
                        break;
                    }
                }
                ZGLLogUtils.e(TAG, "暂停 ============= " + position);

                FileDownloader.pause(tasks.get(position).getDownloadUrl());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有视频
     */
    public List<ZGLDownLoaderBean> getAll() {
        return mBeanDao.loadAll();
    }

    /**
     * 获取当前视频的本地信息
     */
    public ZGLDownLoaderBean getBean(@NonNull String code) {
        // Any query exception is swallowed and reported as null, the same as a missing row.
        try {
            List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where CODE=? ", code);
            if (beans != null && beans.size() != 0) {
                return beans.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获得当前视频下载进度比例
     */
    public String getProgress(@NonNull String code) {
        // Returns the stored progress string unchanged, or "0" when the code has no row.
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);
        if (beans != null && beans.size() > 0) {
            return beans.get(0).getProgress();
        }
        return "0";
    }

    /**
     * 获得当前下载资源大小
     */
    public long getSize(@NonNull String code) {
        return Long.parseLong(getSize(code, false));
    }

    /**
     * 获得当前视频下载状态
     */
    public ZGLDownloadStatusEnum getStatusEnum(@NonNull String code) {
        // Has a side effect: a row marked downloaded whose local m3u8 is missing is deleted with
        // its folder, and NOT is returned.
        ZGLDownloadStatusEnum type = ZGLDownloadStatusEnum.NOT;
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);

        // 数据库里没有内容
        if (EmptyUtils.isEmpty(beans)) {
            return ZGLDownloadStatusEnum.NOT;
        }

        ZGLDownLoaderBean bean = beans.get(0);

        type = bean.getStatusEnum();
        if (type == ZGLDownloadStatusEnum.DOWNLOADED) {
            if (!bean.isLocalM3u8Exist()) {
                // 如果SD卡找不到文件那么就删除当前数据库
                delete(code, null);
                type = ZGLDownloadStatusEnum.NOT;
            }
        }

        return type;
    }

    /**
     * 判断当前视频是否未下载
     */
    public boolean isDownloadNot(String code) {
        // These four checks all go through getStatusEnum, so calling any of them can delete a
        // downloaded video whose local files are gone.
        return ZGLDownloadStatusEnum.NOT == getStatusEnum(code);
    }

    /**
     * 判断当前视频是否已经下载
     */
    public boolean isDownloaded(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADED == getStatusEnum(code);
    }

    /**
     * 判断当前视频是否正在下载
     */
    public boolean isDownloading(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADING == getStatusEnum(code);
    }

    /**
     * 判断当前视频是否暂停
     */
    public boolean isPaused(@NonNull String code) {
        return ZGLDownloadStatusEnum.PAUSED == getStatusEnum(code);
    }

    /**
     * Reloads the segment rows into mDownloadInfoMap and continues from the first unfinished one.
     * If none are unfinished, it reports success and stores status 1 with progress "100" without
     * starting a transfer.
     */
    private void resumeTask(@NonNull String code, String returnCode) {
        List<ZGLDownLoaderFileBean> tasks = mFileBeanDao.queryRaw("where code=? ", code);
        if (!EmptyUtils.isEmpty(tasks)) {
            mDownloadInfoMap.put(code, tasks);
            // 获取当前位置 先获取已下载的 然后获取下一个任务
            int notDownPosition = -1;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getStatus() == 0) {
                    notDownPosition = i;
                    break;
                }
            }

            // 全部下载完成
            if (notDownPosition == -1) {
                ZGLLogUtils.e(TAG, "resumeTask " + code + " 已下载完成");
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onSuccess(code);
                }

                List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=?", code);
                if (beans != null && beans.size() != 0) {
                    ZGLDownLoaderBean bean = beans.get(0);
                    bean.setStatus(1);
                    bean.setProgress("100");
                    mBeanDao.update(bean);
                }

                return;
            }
            addTask(code, tasks.get(notDownPosition));
        } else {
            // 任务下载链接被清空，那么应该重新从服务器获取新的下载地址
            mDaoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN where CODE=? ", new String[] {code});
            // Clearing the session and detaching cached parents keeps the following start from
            // finding the deleted row in loadAll and looping back here; it then refetches the
            // playlist.
            mDaoSession.clear();
            mBeanDao.detachAll();
            start(code);
        }
    }

    /**
     * 向 SD 卡写入m3u8
     */
    private void startInner(@NonNull final String code, final String returnCode) {
        // Handles a code already in the database (finish, rebuild or resume) and returns; only an
        // unknown code reaches the playlist fetch below.
        ZGLLogUtils.e(TAG, "调用 startInner 方法");

        if (mOnTsProgressListener != null) {
            mOnTsProgressListener.onPrepared(code);
        }

        checkMaxNum(code);

        List<ZGLDownLoaderBean> downloadBeanList = mBeanDao.loadAll();
        if (downloadBeanList != null && downloadBeanList.size() != 0) {
            for (ZGLDownLoaderBean bean : downloadBeanList) {
                if (code.equals(bean.getCode())) {
                    if (bean.isDownloaded()) {
                        ZGLLogUtils.e(TAG, "DB存储为下载完成");
                        if (bean.isLocalM3u8Exist()) {
                            ZGLLogUtils.e(TAG, "SD卡存在此口令文件");
                            if (mOnTsProgressListener != null) {
                                mOnTsProgressListener.onSuccess(code);
                            }
                        } else {
                            ZGLLogUtils.e(TAG, "SD卡不存在此口令文件");
                            delete(code, null);
                            // An empty returnCode is ignored by delete's empty check; only real
                            // alternate codes are removed before the restart.
                            delete(returnCode, null);
                            start(code, returnCode);
                        }
                    } else {
                        ZGLLogUtils.e(TAG, "DB存储为未下载完成");
                        resumeTask(code, returnCode);
                    }
                    return;
                }
            }
        }

        // The code itself is the argument passed to the playback-info request.
        mDownloadUrl = code;

        // The empty index.m3u8 is created before the network call, so a storage failure is
        // reported without a request being made.
        final File serverFile = new File(getDownloadPath(code) + "index.m3u8");

        if (!serverFile.exists()) {
            try {
                serverFile.createNewFile();
            } catch (Exception e) {
                ZGLLogUtils.e(TAG, "serverFile createNewFile Exception: " + e.toString());
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(code, "下载文件夹创建失败，请检查SD卡读取权限");
                }
                return;
            }
        }

        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(mDownloadUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // 成功保存到了SD卡
                if (ZGLUtils.writeResponseBodyToDisk(serverFile, response.body())) {
                    ZGLLogUtils.e(TAG, "index.m3u8 保存成功");

                    // The room name saved with the row is this fixed literal.
                    addNewVideo("房间名称", processBody(code, mDownloadUrl, serverFile));
                } else {
                    ZGLLogUtils.e(TAG, "index.m3u8 保存失败");
                    // SD写入文件失败
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(code, "文件保存失败");
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(code, "接口请求失败");
                }
            }
        });

    }

    /**
     * Marks the code downloading, sets the parent status to 2, and starts the single segment
     * transfer. Its onSuccess callback calls addTask again for the next segment, so one video has
     * one segment in flight at a time.
     */
    private synchronized void addTask(@NonNull final String code, final ZGLDownLoaderFileBean task) {

        mCurPausedList.remove(code);

        checkMaxNum(code);

        if (!mCurDownloadingList.contains(code)) {
            mCurDownloadingList.add(code);
        }

        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);
        if (!EmptyUtils.isEmpty(beans)) {
            ZGLDownLoaderBean bean = beans.get(0);
            bean.setStatus(2);
            mBeanDao.update(bean);
        }

        // The empty target file is created up front. A creation failure is only logged and the
        // download is still started.
        String savePath = getDownloadPath(code) + task.getName();
        File file = new File(savePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileDownloader.getInstance()
                .setSavePath(savePath)
                .setUrl(task.getDownloadUrl())
                .setTag(task.getDownloadUrl())
                .start(new DownloadListener() {
                    @Override
                    public void onStart() {
                        DebugLog.e(TAG, "下载开始  ");
                        if (mOnTsProgressListener != null) {
                            mOnTsProgressListener.onStart(task.getCode());
                        }
                    }

                    @Override
                    public void onProgress(long downByte, long totalByte, boolean done) {
                        DebugLog.e(TAG, "下载进度 " + downByte + "," + totalByte);
                    }

                    @Override
                    public void onSuccess(String savePath) {
                        DebugLog.e(TAG, "下载成功 " + savePath);

                        task.setStatus(1);
                        mFileBeanDao.update(task);

                        // The position comes from the list stored in mDownloadInfoMap; the last
                        // index marks the whole video complete.
                        int curPosition = mDownloadInfoMap.get(task.getCode()).indexOf(task);
                        boolean isFinish = curPosition == mDownloadInfoMap.get(task.getCode()).size() - 1;
                        DebugLog.e(TAG, "totalCount " + mDownloadInfoMap.get(task.getCode()).size() + ", curPosition " + curPosition);
                        if (isFinish) {
                            ZGLLogUtils.e(TAG, task.getCode() + " 全部下载完成");
                            if (mCurDownloadingList != null && mCurDownloadingList.size() > 0) {
                                mCurDownloadingList.remove(task.getCode());
                            }

                            if (mOnTsProgressListener != null) {
                                mOnTsProgressListener.onSuccess(task.getCode());
                            }

                            List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=?", task.getCode());
                            if (beans != null && beans.size() != 0) {
                                ZGLDownLoaderBean bean = beans.get(0);
                                bean.setStatus(1);
                                bean.setProgress("100");
                                mBeanDao.update(bean);
                            }

                        } else {
                            List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=?", task.getCode());

                            // Progress counts segments before this one: finishing index 2 of 10
                            // gives "20.00".
                            String tempProgress = String.format(Locale.US, "%1.2f", ((float) curPosition / mDownloadInfoMap.get(task.getCode()).size() * 100));

                            if (beans != null && beans.size() != 0) {
                                ZGLDownLoaderBean bean = beans.get(0);
                                if (!TextUtils.isEmpty(tempProgress) && !TextUtils.isEmpty(bean.getProgress())) {
                                    // The stored value wins when it is higher. If "45.0" was saved
                                    // before a restart and the new figure is "20.00", "45.0" is
                                    // kept, so progress never goes backwards.
                                    if (Float.parseFloat(tempProgress) < Float.parseFloat(bean.getProgress())) {
                                        tempProgress = bean.getProgress();
                                    }
                                }

                                // Float round-trip: "20.00" is stored as "20.0".
                                tempProgress = String.valueOf(Math.abs(Float.parseFloat(tempProgress)));

                                bean.setProgress(tempProgress);
                                mBeanDao.update(bean);

                                DebugLog.e(TAG, "下载进度 " + tempProgress);
                            }

                            // A pause during this segment stops the chain here; the progress above
                            // is still saved.
                            if (mCurPausedList.contains(task.getCode())) {
                                return;
                            }

                            List<ZGLDownLoaderFileBean> beanList = mFileBeanDao.queryRaw("where code=?", task.getCode());
                            // The next segment is read fresh from the database, and the bound
                            // check stops at the last index.
                            if (beanList != null && beanList.size() > 0 && curPosition < beanList.size() - 1) {
                                ZGLDownLoaderFileBean fileBean = beanList.get(curPosition + 1);
                                addTask(task.getCode(), fileBean);
                            }

                            if (mOnTsProgressListener != null) {
                                mOnTsProgressListener.onProgress(task.getCode(), String.valueOf(Math.abs(Float.parseFloat(tempProgress))));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        ZGLLogUtils.e(TAG, "下载失败 " + error);
                        if (mOnTsProgressListener != null) {
                            // pause writes its status before cancelling, so a failure caused by
                            // that cancel is reported as a pause rather than an error.
                            if (getStatusEnum(task.getCode()) == ZGLDownloadStatusEnum.PAUSED) {
                                mOnTsProgressListener.onPaused(task.getCode());
                            } else {
                                mOnTsProgressListener.onFailed(task.getCode(), "下载失败");
                            }
                        }
                        // Also calls pause, so after a real failure the listener receives onFailed
                        // followed by onPaused.
                        pause(code);
                    }

                    @Override
                    public void onCancle() {
                        ZGLLogUtils.e(TAG, "下载取消 ");
                        // onCancle is the callback name FileDownloader's DownloadListener
                        // declares.
                        pause(code);
                    }
                });
    }

    /**
     * Path of local.m3u8 in the code's folder; this class itself writes only index.m3u8 and
     * segment files there.
     */
    public String getDownloadFilePath(String code) {
        String path = getDownloadPath(code) + NAME_M3U8;
        return path;
    }

    /**
     * 获取SD卡缓存文件夹的大小
     */
    public String getSize(@NonNull String code, boolean hasUnit) {
        // Measures the folder at the path stored in the row, not the current root. It returns raw
        // bytes when hasUnit is false and formatted text otherwise, or "" when there is no row or
        // the folder is missing.
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? ", code);
        if (!EmptyUtils.isEmpty(beans)) {
            ZGLDownLoaderBean bean = beans.get(0);
            String path = bean.getDownloadPath();

            long size = 0;
            File smsFile = new File(path);
            if (smsFile.exists()) {
                if (!hasUnit) {
                    size = ZGLUtils.getFolderSize(smsFile);
                    return String.valueOf(size);
                }
                size = ZGLUtils.getFolderSize(smsFile);
                return ZGLUtils.getFormattedSize(size);
            }
        }
        return "";
    }

}
