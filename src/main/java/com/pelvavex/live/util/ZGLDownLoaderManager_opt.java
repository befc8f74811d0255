/*
 * Runs queued, one-file-at-a-time downloads of segment lists keyed by a room code and an optional
 * extensionId, and stores their state in two greenDAO tables. The key for each job is extensionId
 * when it is non-empty, otherwise code. That key moves among the prepared, pending, downloading
 * and paused ZGLDownloadQueue fields. start checks its preconditions and then calls startInner.
 * startInner either reports a finished download, resumes from the first file row still at status
 * 0, or asks the server whether playback exists. addTask starts one file. Its onSuccess callback
 * saves the row, updates the progress, and then chains to the next row or finishes and calls
 * startNext to take a pending key. pause, delete and the status queries share the queues,
 * mDownloadInfoMap and the DAO session. start does nothing until listener has been set.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import com.pelvavex.live.R;
import com.pelvavex.live.api.ZGLRetrofitManager;
import com.pelvavex.live.api.network.ZGLProgressSubscriber;
import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLDownLoaderFileBean;
import com.pelvavex.live.bean.ZGLDownloadStatusEnum;
import com.pelvavex.live.bean.ZGLPlayBackVideoBean;
import com.pelvavex.live.bean.ZGLSignInBean;
import com.pelvavex.live.greendao.gen.DaoMaster;
import com.pelvavex.live.greendao.gen.DaoSession;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderBeanDao;
import com.pelvavex.live.greendao.gen.ZGLDownLoaderFileBeanDao;

import androidx.annotation.NonNull;

import i.q.a.f.k_2;
import i.q.a.f.l_2;
import i.u.a.a.a;
import i.u.a.a.b;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ZGLDownLoaderManager_opt {
    public final static String TAG = ZGLDownLoaderManager_opt.class.getSimpleName();
    public static final String NAME_DB = "local.db";
    /**
     * Derived from NAME_DB, so "local.db" becomes "local.m3u8". It is the playlist name that
     * getDownloadFilePath appends inside each code's directory.
     */
    public static final String NAME_M3U8 = NAME_DB.replace(".db", ".m3u8");
    /**
     * Ends in "/" so that getDownloadPath can append the code directly. initDB creates this
     * default directory even when downloadPath later points somewhere else.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "/zgl/";
    /** 是否在下载 */
    public ZGLDownloadQueue<String> mDownloadingQueue = new ZGLDownloadQueue<>();
    /** 下载中暂停 */
    public ZGLDownloadQueue<String> mPausedQueue = new ZGLDownloadQueue<>();
    /**
     * Holds keys that reached addTask while isOverMaxNum was true. startNext takes the oldest one
     * when a downloading slot frees up.
     */
    public ZGLDownloadQueue<String> mPendingQueue = new ZGLDownloadQueue<>();
    /**
     * Holds keys whose server request from startInner is in flight. start refuses these keys so
     * that the same request is not sent twice.
     */
    public ZGLDownloadQueue<String> mPreparedQueue = new ZGLDownloadQueue<>();
    /**
     * Maps each code to its file rows as loaded from the DB. onSuccess finds a finished file's
     * position with indexOf in this list, so resumeTask and addNewVideo fill the map before they
     * call addTask.
     */
    public Map<String, List<ZGLDownLoaderFileBean>> mDownloadInfoMap = new HashMap<>();
    /**
     * 同时允许下载的数量
     */
    public int mMaxDownloadNum = 1;
    /**
     * The database fields below are all created once, in initDB, from the same writable database.
     */
    public SQLiteDatabase db;
    public DaoMaster.DevOpenHelper mHelper;
    public DaoMaster mDaoMaster;
    public DaoSession mDaoSession;
    public ZGLDownLoaderBeanDao mBeanDao;
    public ZGLDownLoaderFileBeanDao mFileBeanDao;

    public Context mContext;

    /**
     * volatile so that the double-checked locking in getInstance never returns a partly
     * constructed instance to another thread.
     */
    public volatile static ZGLDownLoaderManager_opt instance;

    /**
     * Extra request parameters that startInner merges into the account parameters. extensions
     * stores the caller's map itself.
     */
    public Map<String, String> mIntentExtensionsMap;

    public OnZGLProgressListener mOnTsProgressListener;
    public OnZGLDeleteListener mOnZGLDeleteListener;

    /**
     * Root for the per-code directories. downloadPath always leaves it ending in "/".
     */
    public String mIntentDirPath = DOWNLOAD_PATH;

    /**
     * Keeps the application context, so the long-lived singleton does not hold a shorter-lived
     * context. The database is opened right away.
     */
    public ZGLDownLoaderManager_opt(Context context) {
        mContext = context.getApplicationContext();
        initDB();
    }

    /**
     * Despite the name, returns the application context stored by the constructor.
     */
    private Context getActivity() {
        return mContext;
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static ZGLDownLoaderManager_opt getInstance(Context context) {
        if (instance == null) {
            synchronized (ZGLDownLoaderManager_opt.class) {
                if (instance == null) {
                    instance = new ZGLDownLoaderManager_opt(context);
                }
            }
        }
        return instance;
    }

    /**
     * Opens "zgl-video-db" through DevOpenHelper and takes both DAOs from one session, so the bean
     * and file-bean queries share its identity scope.
     */
    private void initDB() {
        mHelper = new DaoMaster.DevOpenHelper(getActivity(), "zgl-video-db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mBeanDao = mDaoSession.getZGLDownLoaderBeanDao();
        mFileBeanDao = mDaoSession.getZGLDownLoaderFileBeanDao();
        File file = new File(DOWNLOAD_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * For example, code "abc" under the default root gives DOWNLOAD_PATH + "abc/local.m3u8".
     */
    public String getDownloadFilePath(String code) {
        String path = getDownloadPath(code) + NAME_M3U8;
        return path;
    }

    public String getDownloadDBPath(String code) {
        String path = getDownloadPath(code) + NAME_DB;
        return path;
    }

    /**
     * Each code gets its own subdirectory. addTask writes segment files into it and delete removes
     * it.
     */
    private String getDownloadPath(String code) {
        return mIntentDirPath + code + "/";
    }

    /**
     * 继续下载
     * 要走到这说明之前已经存入过数据库
     *
     * @param code
     * @param extensionId
     */
    private void resumeTask(@NonNull final String code, String extensionId) {
        // 需要在这判断下哪个zgl_download_file_bean已经下载完，哪个未下载完
        List<ZGLDownLoaderFileBean> files =
                mFileBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        // The query matches the value against both the code and the EXTENSION_ID columns, so
        // either kind of key finds its rows.
        if (!l_2.a(files)) {
            mDownloadInfoMap.put(code, files);
            // -1 marks that no row has status 0. onSuccess sets a row to 1 once its file is done.
            int pos = -1;
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getStatus() == 0) {
                    pos = i;
                    break;
                }
            }
            // Every row is finished, so success is reported and both keys are cleared from the
            // downloading queue instead of being restarted.
            if (pos == -1) {
                // 表示已经全部下载完毕
                ZGLLogUtils.eas(TAG, "resumeTask " + code + " 已下载完成");
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onSuccess(code, extensionId);
                }
                mDownloadingQueue.remove(code);
                mDownloadingQueue.remove(extensionId);
                return;
            }
            // For example, statuses [1, 1, 0, 0] give pos 2, so the download resumes with the
            // third file.
            ZGLDownLoaderFileBean fileBean = files.get(pos);
            addTask(code, extensionId, fileBean);
        } else {
            // 数据未存入数据库，直接重新 start 即可
            mBeanDao.deleteInTx(mBeanDao.queryRaw("where CODE=?", code));
            start(code);
        }
    }

    private void startInner(@NonNull final String code, final String extensionId) {
        // Scans every bean and compares the code only. The first match decides the branch, and the
        // method returns after it.
        List<ZGLDownLoaderBean> beans = mBeanDao.loadAll();
        if (beans != null && beans.size() != 0) {
            for (ZGLDownLoaderBean item : beans) {
                if (code.equals(item.getCode())) {
                    if (item.isDownloaded()) {
                        ZGLLogUtils.eas(TAG, "DB存储为下载完成");
                        if (item.isLocalM3u8Exist()) {
                            ZGLLogUtils.eas(TAG, "SD卡存在此口令文件");
                            if (mOnTsProgressListener != null) {
                                mOnTsProgressListener.onSuccess(code, extensionId);
                            }
                        } else {
                            // The DB says the download is done but its m3u8 file is gone. Both
                            // keys' rows and directories are deleted, so the start call that
                            // follows finds no bean and takes the server path.
                            ZGLLogUtils.eas(TAG, "SD卡不存在此口令文件");
                            delete(code, null);
                            if (!TextUtils.isEmpty(extensionId)) {
                                delete(extensionId, null);
                            }
                            start(code, extensionId);
                        }
                    } else {
                        ZGLLogUtils.eas(TAG, "DB存储为未下载完成");
                        resumeTask(code, extensionId);
                    }
                    return;
                }
            }
        }
        if (mOnTsProgressListener != null) {
            mOnTsProgressListener.onPrepared(code, extensionId);
        }
        // Same key rule as everywhere else: extensionId when present, otherwise code.
        if (TextUtils.isEmpty(extensionId)) {
            mPreparedQueue.push(code);
        } else {
            mPreparedQueue.push(extensionId);
        }
        // The callbacks remove both keys from the prepared queue so that start accepts them again.
        // onError returns true after reporting the failure.
        final ZGLProgressSubscriber<ZGLSignInBean> subscriber = new ZGLProgressSubscriber<ZGLSignInBean>(getActivity()) {
            @Override
            public boolean onError(int errorCode, String errorMsg) {
                mPreparedQueue.remove(code);
                mPreparedQueue.remove(extensionId);
                if (mOnTsProgressListener != null) {
                    mOnTsProgressListener.onFailed(code, extensionId, errorMsg);
                }
                return true;
            }

            @Override
            public void onResponse(ZGLSignInBean resultBean) {
                // An inactive result is reported as a failure, with the keys cleared as in
                // onError.
                if (!resultBean.active) {
                    ZGLLogUtils.eas(TAG, "没有可下载资源 " + code);
                    mPreparedQueue.remove(code);
                    mPreparedQueue.remove(extensionId);
                    if (mOnTsProgressListener != null) {
                        mOnTsProgressListener.onFailed(code, extensionId, "当前没有可下载资源");
                    }
                } else {
                    // Builds the file request parameters, with account set to code plus any
                    // extensions map entries.
                    Map<String, String> getFilesParams = new HashMap<>();
                    getFilesParams.put("account", code);
                    if (mIntentExtensionsMap != null && mIntentExtensionsMap.size() > 0) {
                        getFilesParams.putAll(mIntentExtensionsMap);
                    }
                }
            }
        };
        // The request runs on the io scheduler and the callbacks arrive on the main thread, so the
        // queue changes in the subscriber happen on the main thread.
        ZGLRetrofitManager.getInstance(getActivity()).getPlaybackExist(code)
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回调到主线程
                .subscribe(subscriber);
    }

    /**
     * Reads the playlist line by line and keeps the lines containing ".ts" that also pass the
     * l_2.a test. Any exception is printed and the lines read so far are returned.
     */
    private ZGLPlayBackVideoBean processBody(String code, String extensionId, File file) {
        ZGLPlayBackVideoBean bean = new ZGLPlayBackVideoBean();
        bean.code = code;
        List<String> urls = new ArrayList<>();
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (!l_2.a((Object) line) && line.contains(".ts")) {
                    urls.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.urls = urls;
        return bean;
    }

    /**
     * Inserts the bean row right away, with the room name set to code. The file rows are inserted
     * inside the Runnable passed to k_2.a, in URL order.
     */
    private void addNewVideo(final String code, final String extensionId, final ZGLPlayBackVideoBean videoBean) {
        final ZGLDownLoaderBean downLoaderBean = new ZGLDownLoaderBean();
        downLoaderBean.setCode(videoBean.code);
        downLoaderBean.setExtensionId(extensionId);
        downLoaderBean.setRoomName(code);
        downLoaderBean.setDownloadPath(getDownloadPath(videoBean.code));
        mBeanDao.insert(downLoaderBean);
        k_2.a(new Runnable() {
            @Override
            public void run() {
                for (int j = 0; j < videoBean.urls.size(); j++) {
                    ZGLDownLoaderFileBean fileBean = new ZGLDownLoaderFileBean();
                    fileBean.setCode(videoBean.code);
                    fileBean.setExtensionId(extensionId);
                    fileBean.setDownloadUrl(videoBean.urls.get(j));
                    mFileBeanDao.insert(fileBean);
                }
                if (mDownloadInfoMap == null) {
                    mDownloadInfoMap = new HashMap<>();
                }
                mPreparedQueue.remove(videoBean.code);
                mPreparedQueue.remove(extensionId);
                // Queries the rows back by CODE so they carry their database state. The list is
                // then stored under videoBean.code for onSuccess to index.
                List<ZGLDownLoaderFileBean> files = mFileBeanDao.queryRaw("where CODE=?", videoBean.code);
                mDownloadInfoMap.put(videoBean.code, files);
                // A key paused while the rows were being inserted is not started. The rows stay at
                // status 0 for resumeTask.
                if (!mPausedQueue.contains(videoBean.code)
                        && !mPausedQueue.contains(extensionId) && !l_2.a(files)) {
                    addTask(videoBean.code, extensionId, files.get(0));
                }
            }
        });
    }

    /**
     * Starts one file download, or parks the key as pending when the cap is reached.
     */
    private void addTask(@NonNull final String code, final String extensionId, final ZGLDownLoaderFileBean fileBean) {
        // Starting a file ends any pause, so both keys leave the paused queue.
        mPausedQueue.remove(code);
        mPausedQueue.remove(extensionId);
        // A key that is already downloading skips the cap. For example, with mMaxDownloadNum 1 and
        // key A running, A's next segment goes ahead, while a new key B goes to the pending queue
        // and gets onPending.
        if (isOverMaxNum() && !mDownloadingQueue.contains(code) && !mDownloadingQueue.contains(extensionId)) {
            mDownloadingQueue.remove(code);
            mDownloadingQueue.remove(extensionId);
            if (TextUtils.isEmpty(extensionId)) {
                mPendingQueue.push(code);
            } else {
                mPendingQueue.push(extensionId);
            }
            if (mOnTsProgressListener != null) {
                mOnTsProgressListener.onPending(code, extensionId);
            }
            return;
        } else {
            if (TextUtils.isEmpty(extensionId)) {
                mDownloadingQueue.push(code);
            } else {
                mDownloadingQueue.push(extensionId);
            }
        }
        //修改数据库中的状态
        List<ZGLDownLoaderBean> listDown = mBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code
                , code);
        if (!l_2.a(listDown)) {
            ZGLDownLoaderBean down = listDown.get(0);
            down.setStatus(2);
            mBeanDao.update(down);
        }
        // The target file is created empty before the transfer if it is missing. An IOException is
        // only printed and the download still starts.
        final String path = getDownloadPath(code) + fileBean.getName();
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Passes the target path and the URL, then the URL again as an Object. pause later hands
        // that same URL to b.b.
        b.a(mContext)
                .a(path)
                .b(fileBean.getDownloadUrl())
                .a((Object) fileBean.getDownloadUrl())
                .a(new a() {
                    @Override
                    public void onProgress(long progress, long total, boolean done) {
                        ZGLLogUtils.eas(TAG, "下载进度 " + progress + "," + total);
                    }

                    @Override
                    public void onStart() {
                        ZGLLogUtils.eas(TAG, "下载开始  ");
                        if (mOnTsProgressListener != null) {
                            mOnTsProgressListener.onStart(fileBean.getCode(), extensionId);
                        }
                    }

                    @Override
                    public void onCancel() {
                        ZGLLogUtils.eas(TAG, "下载取消 ");
                        pause(TextUtils.isEmpty(extensionId) ? code : extensionId);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        ZGLLogUtils.eas(TAG, "下载失败 " + errMsg);
                        pause(TextUtils.isEmpty(extensionId) ? code : extensionId);
                        if (mOnTsProgressListener != null) {
                            mOnTsProgressListener.onFailed(fileBean.getCode(), extensionId, "下载失败");
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        ZGLLogUtils.eas(TAG, "下载成功 " + response);
                        // The row is marked done before the position is computed, so a later
                        // resumeTask skips this file.
                        fileBean.setStatus(1);
                        mFileBeanDao.update(fileBean);
                        // Position within the list stored for this code. isLast is true only for
                        // the final entry.
                        int curPosition = mDownloadInfoMap.get(fileBean.getCode()).indexOf(fileBean);
                        boolean isLast = curPosition == mDownloadInfoMap.get(fileBean.getCode()).size() - 1;
                        ZGLLogUtils.eas(TAG, "totalCount " +
                                mDownloadInfoMap.get(fileBean.getCode()).size() + ", curPosition " + curPosition);
                        // The whole list is done: the bean gets status 1 and progress "100",
                        // success is reported, and startNext frees the slot for a pending key.
                        if (isLast) {
                            ZGLLogUtils.eas(TAG, fileBean.getCode() + " 全部下载完成");
                            List<ZGLDownLoaderBean> dbBeans = mBeanDao.queryRaw("where code=?", fileBean.getCode());
                            if (dbBeans != null && dbBeans.size() != 0) {
                                ZGLDownLoaderBean item = dbBeans.get(0);
                                item.setStatus(1);
                                item.setProgress("100");
                                mBeanDao.update(item);
                                if (mOnTsProgressListener != null) {
                                    mOnTsProgressListener.onSuccess(fileBean.getCode(), extensionId);
                                }
                            }
                            startNext(fileBean.getCode(), extensionId);
                        } else {
                            List<ZGLDownLoaderBean> dbBeans = mBeanDao.queryRaw("where code=?", fileBean.getCode());
                            // Uses the index of the finished file. For example, after the third of
                            // eight files, 2 / 8 * 100 = 25.0, formatted as "25.00". Locale.US
                            // keeps the dot that Float.parseFloat needs below.
                            float progressFloat = (float) curPosition / mDownloadInfoMap.get(fileBean.getCode()).size() * 100;
                            String progress = String.format(Locale.US, "%1.2f", progressFloat);
                            if (dbBeans != null && dbBeans.size() != 0) {
                                ZGLDownLoaderBean item = dbBeans.get(0);
                                if (!TextUtils.isEmpty(progress) && !TextUtils.isEmpty(item.getProgress())) {
                                    // Stored progress never goes down. A stored "50.00" is kept
                                    // when the newly computed value is "25.00".
                                    if (Float.parseFloat(progress) < Float.parseFloat(item.getProgress())) {
                                        progress = item.getProgress();
                                    }
                                }
                                item.setProgress(progress);
                                mBeanDao.update(item);
                                ZGLLogUtils.eas(TAG, "下载进度 " + progress);
                            }
                            // A paused key stops the chain here, and its next row keeps status 0.
                            if (mPausedQueue.contains(fileBean.getCode()) || mPausedQueue.contains(extensionId)) {
                                // 已暂停
                            } else {
                                // The key has left the downloading queue, which delete does
                                // through pause, so no next file is started.
                                if (!mDownloadingQueue.contains(fileBean.getCode()) && !mDownloadingQueue.contains(extensionId)) {
                                    // 已删除
                                } else {
                                    // Picks the next file from a fresh query by code, at
                                    // curPosition + 1. This relies on the query returning rows in
                                    // the same order as the list stored in mDownloadInfoMap.
                                    List<ZGLDownLoaderFileBean> fileBeans = mFileBeanDao.queryRaw("where code=?", fileBean.getCode());
                                    ZGLDownLoaderFileBean currentFileBean;
                                    if (fileBeans != null && fileBeans.size() > 0) {
                                        if (curPosition < fileBeans.size() - 1) {
                                            currentFileBean = fileBeans.get(curPosition + 1);
                                            addTask(fileBean.getCode(), extensionId, currentFileBean);
                                        }
                                    }
                                    if (mOnTsProgressListener != null) {
                                        mOnTsProgressListener.onProgress(fileBean.getCode(), extensionId, progress);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The pending key is looked up in the DB so that start gets both the code and the
     * extensionId.
     */
    private void startNext(String code, String extensionId) {
        mDownloadingQueue.remove(code);
        mDownloadingQueue.remove(extensionId);
        String keyNext = this.mPendingQueue.poll();
        // Runs only when l_2.a returns false for the polled key. A null result from an empty queue
        // starts nothing.
        if (!l_2.a((Object) keyNext)) {
            ZGLDownLoaderBean next = getBean(keyNext);
            if (next != null) {
                // When no bean matches, the key is started as a plain code with an empty
                // extensionId.
                start(next.getCode(), next.getExtensionId());
            } else {
                start(keyNext);
            }
        }
    }

    /**
     * Calls pause with resume true, so the key leaves the paused queue instead of joining it. The
     * bean rows are read before the SQL deletes them, so the directory path is still known
     * afterwards.
     */
    public void delete(@NonNull final String code, OnZGLDeleteListener listener) {
        pause(code, true);
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        try {
            // Both statements match the one key against CODE and EXTENSION_ID, like the DAO
            // queries. An exception is printed and the method carries on.
            String sql = "delete from ZGLDOWN_LOADER_BEAN where CODE=? or EXTENSION_ID=?";
            String sql1 = "delete from ZGLDOWN_LOADER_FILE_BEAN where CODE=? or EXTENSION_ID=?";
            mDaoSession.getDatabase().execSQL(sql, new String[]{code, code});
            mDaoSession.getDatabase().execSQL(sql1, new String[]{code, code});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (listener != null) {
            // Whenever it is called, onDelete receives true.
            listener.onDelete(code, true);
        }
        try {
            // With no bean rows, get(0) throws and the catch below skips the directory removal.
            final File dirFile = new File(beans.get(0).getDownloadPath());
            if (dirFile.exists()) {
                k_2.a(new Runnable() {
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
        // Clears the session's cached entities, so later loads do not return objects for the rows
        // that were just deleted.
        mDaoSession.clear();
    }

    /**
     * Empties both tables and removes the whole download root on the k_2.a Runnable. The queues
     * are left as they are, and the listener gets an empty code.
     */
    public void deleteAll(OnZGLDeleteListener listener) {
        mBeanDao.deleteAll();
        mFileBeanDao.deleteAll();
        if (listener != null) {
            listener.onDelete("", true);
        }
        final File dirFile = new File(mIntentDirPath);
        if (dirFile.exists()) {
            k_2.a(new Runnable() {
                @Override
                public void run() {
                    deleteDir(dirFile);
                    ZGLLogUtils.eas(TAG, "删除SD卡全部内容成功");
                }
            });
        }
    }

    /**
     * Deletes depth first and stops at the first child that fails. The result is the final delete
     * of dir itself.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            //递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Uses the first bean matching code or EXTENSION_ID. A DOWNLOADED bean whose m3u8 file is
     * missing is deleted and reported as NOT, so this query can remove data.
     */
    public ZGLDownloadStatusEnum getStatusEnum(@NonNull String code) {
        ZGLDownloadStatusEnum status = ZGLDownloadStatusEnum.NOT;
        List<ZGLDownLoaderBean> infos = mBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        if (l_2.a(infos)) {
            status = ZGLDownloadStatusEnum.NOT;
        } else {
            ZGLDownLoaderBean bean = infos.get(0);
            status = bean.getStatusEnum();
            if (status == ZGLDownloadStatusEnum.DOWNLOADED) {
                if (!bean.isLocalM3u8Exist()) {
                    delete(code, null);
                    status = ZGLDownloadStatusEnum.NOT;
                }
            }
        }
        return status;
    }

    /**
     * 在UI显示是否可以下载
     *
     * @param code
     * @return
     */
    public boolean isDownloadNot(String code) {
        // Like the other is methods, this goes through getStatusEnum, so it can also delete a
        // finished download whose file is missing.
        return ZGLDownloadStatusEnum.NOT == getStatusEnum(code);
    }

    /**
     * 在UI显示是否下载暂停
     *
     * @param code
     * @return
     */
    public boolean isPaused(@NonNull String code) {
        return ZGLDownloadStatusEnum.PAUSED == getStatusEnum(code);
    }

    /**
     * 在UI显示是否下载完成
     *
     * @param code
     * @return
     */
    public boolean isDownloaded(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADED == getStatusEnum(code);
    }

    /**
     * 在UI显示是否下载中
     *
     * @param code
     * @return
     */
    public boolean isDownloading(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADING == getStatusEnum(code);
    }

    /**
     * Returns the stored progress string of the first match, or "0" when no bean exists.
     */
    public String getProgress(@NonNull String code) {
        List<ZGLDownLoaderBean> infos = mBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        if (infos != null && infos.size() > 0) {
            return infos.get(0).getProgress();
        }
        return "0";
    }

    /**
     * Matches either column and returns the first row, or null. startNext uses it to recover the
     * code and extensionId behind a pending key.
     */
    public ZGLDownLoaderBean getBean(@NonNull String code) {
        List<ZGLDownLoaderBean> beans = mBeanDao.queryRaw("where CODE=? or EXTENSION_ID=?", code, code);
        if (beans != null && beans.size() != 0) {
            return beans.get(0);
        }
        return null;
    }

    /**
     * maxNum
     *
     * @param num
     * @return
     */
    public ZGLDownLoaderManager_opt maxNum(int num) {
        // Values of zero or below are ignored, so the cap stays at least 1.
        if (num > 0) {
            mMaxDownloadNum = num;
        }
        return this;
    }

    /**
     * listener
     *
     * @param listener
     * @return
     */
    public ZGLDownLoaderManager_opt listener(OnZGLProgressListener listener) {
        mOnTsProgressListener = listener;
        return this;
    }

    /**
     * downloadPath 下载路径
     *
     * @param downloadPath
     * @return
     */
    public ZGLDownLoaderManager_opt downloadPath(String downloadPath) {
        // An empty path falls back to DOWNLOAD_PATH. An existing plain file, or a directory that
        // cannot be created, throws. "/sdcard/videos" is stored as "/sdcard/videos/".
        if (TextUtils.isEmpty(downloadPath)) {
            downloadPath = DOWNLOAD_PATH;
        }
        File dir = new File(downloadPath);
        if (dir.isFile()) {
            throw new InvalidParameterException("downloadPath must be dir NOT file");
        }
        if (!dir.isDirectory()) {
            if (!dir.exists()) {
                boolean result = dir.mkdirs();
                if (!result) {
                    throw new InvalidParameterException("downloadPath check if valid");
                }
            }
        }
        if (!downloadPath.endsWith("/")) {
            downloadPath += "/";
        }
        mIntentDirPath = downloadPath;
        return this;
    }

    /**
     * extensions
     *
     * @param extensions
     * @return
     */
    public ZGLDownLoaderManager_opt extensions(Map<String, String> extensions) {
        mIntentExtensionsMap = extensions;
        return this;
    }

    public List<ZGLDownLoaderBean> getAll() {
        List<ZGLDownLoaderBean> beans = mBeanDao.loadAll();
        return beans;
    }

    /**
     * Turns every bean that isDownloading reports as running into status 3, the value pause
     * writes. The queues are not touched.
     */
    public void resetStatusOfDownloading2Paused() {
        List<ZGLDownLoaderBean> beans = mBeanDao.loadAll();
        if (beans != null && beans.size() > 0) {
            for (ZGLDownLoaderBean item : beans) {
                if (item.isDownloading()) {
                    item.setStatus(3);
                    mBeanDao.update(item);
                }
            }
        }
    }

    /**
     * isOverMaxNum
     *
     * @return
     */
    private boolean isOverMaxNum() {
        // For example, with mMaxDownloadNum 1, one downloading key already makes this true.
        return mDownloadingQueue.size() >= mMaxDownloadNum;
    }

    public void setOnZGLDeleteListener(OnZGLDeleteListener listener) {
        mOnZGLDeleteListener = listener;
    }

    /**
     * Receives the deleted key, or "" from deleteAll.
     */
    public interface OnZGLDeleteListener {
        void onDelete(String code, boolean deleteSuccess);
    }

    /**
     * Every callback takes the code and extensionId of the job. Callers passing only a code, and
     * pause, which passes its key twice, fill both from the same value.
     */
    public interface OnZGLProgressListener {
        void onPrepared(String code, String extensionId);

        void onPending(String code, String extensionId);

        void onStart(String code, String extensionId);

        void onProgress(String code, String extensionId, String progress);

        void onSuccess(String code, String extensionId);

        void onFailed(String code, String extensionId, String errorMessage);

        void onPaused(String code, String extensionId);
    }

    /**
     * start 开始
     *
     * @param code
     */
    public void start(@NonNull String code) {
        // An empty extensionId makes code the queue key everywhere.
        start(code, "");
    }

    /**
     * start 开始
     *
     * @param code
     * @param extensionId
     */
    public void start(@NonNull final String code, final String extensionId) {
        // Returns silently or with a message when there is no context, when i.q.a.f.b.d is false,
        // when the code is empty or when no listener is set. A key already downloading or prepared
        // is ignored.
        ZGLLogUtils.eas(TAG, "调用 start 方法");
        if (getActivity() == null) {
            return;
        }
        if (!i.q.a.f.b.d(getActivity())) {
            i.q.a.f.b.a(getActivity(), R.string.net_off);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            i.q.a.f.b.b(getActivity(), "请设置房间口令");
            return;
        }
        if (mOnTsProgressListener == null) {
            i.q.a.f.b.b(getActivity(), "请设置回调监听");
            return;
        }
        if (mDownloadingQueue.contains(code) || mDownloadingQueue.contains(extensionId)) {
            return;
        }
        if (mPreparedQueue.contains(code) || mPreparedQueue.contains(extensionId)) {
            return;
        }
        startInner(code, extensionId);
    }

    /**
     * pause 暂停
     *
     * @param code
     */
    public void pause(String code) {
        pause(code, false);
    }

    /**
     * pause
     *
     * @param code
     */
    public void pause(@NonNull final String code, boolean resume) {
        // resume false records the key as paused; true, which delete uses, only removes it. Either
        // way the key leaves pending and prepared, and startNext frees its slot and starts the
        // next pending key.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (!resume) {
            mPausedQueue.push(code);
        } else {
            mPausedQueue.remove(code);
        }
        mPendingQueue.remove(code);
        mPreparedQueue.remove(code);
        startNext(code, code);
        if (mOnTsProgressListener != null) {
            mOnTsProgressListener.onPaused(code, code);
        }
        List<ZGLDownLoaderFileBean> fileBeans =
                mFileBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        List<ZGLDownLoaderBean> infos = mBeanDao.queryRaw("where code=? or EXTENSION_ID=?", code, code);
        if (!l_2.a(infos)) {
            ZGLDownLoaderBean bean = infos.get(0);
            // A finished bean keeps its status. Any other bean gets status 3.
            if (!bean.isDownloaded()) {
                bean.setStatus(3);
            }
            mBeanDao.update(bean);
        }
        if (!l_2.a(fileBeans)) {
            // pos 就是暂停的下载文件的index
            int pos = 0;
            for (int i = 0; i < fileBeans.size(); i++) {
                if (fileBeans.get(i).getStatus() == 0) {
                    pos = i;
                    break;
                }
            }
            ZGLLogUtils.eas(TAG, "暂停 ============= " + pos);
            b.b((Object) fileBeans.get(pos).getDownloadUrl());
        }
    }
}
