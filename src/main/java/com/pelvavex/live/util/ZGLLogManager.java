/*
 * Buffers SDK log lines in memory and appends each batch to a per-day text file once logging
 * pauses. addLog timestamps a line and restarts a five-second timer on the main looper. When the
 * timer fires, writeLog takes the buffer under the lock and writes the copy. Each batch starts
 * with header lines for app name, environment, SDK version and intent data. Separately, check
 * deletes expired entries from the log, online playback and live whiteboard cache directories, and
 * one lazily created instance is shared through getInstance.
 */
package com.pelvavex.live.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvavex.live.bean.ZGLIntentBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLLogManager {
    private static final String TAG = "ZGLLogManager";
    /**
     * Sets the quiet period in milliseconds: a batch is written 5000 ms after the last addLog.
     */
    private static final long GAP = 5000;
    /**
     * Works out to 14*24*60*60*1000 = 1,209,600,000 ms. It is computed in int and stays below
     * Integer.MAX_VALUE; the one-day value below is 86,400,000.
     */
    private static final long TIME_EXPIRED = 14 * 24 *  60 * 60 * 1000;//日志保留最大周期两周，单位毫秒
    private static final long TIME_EXPIRED_LIVE = 24 *  60 * 60 * 1000;//直播白板缓存保留最大周期一天，单位毫秒
    private List<String> mLogList;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Treats every message on this handler as a flush, and writeLog then runs on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            writeLog();
            return true;
        }
    });
    /**
     * Holds the time of the previous addLog, which decides whether a pending flush is cancelled.
     */
    private long mLogTime;

    private ZGLLogManager() {
        mLogList = new ArrayList<>();
        // Gives line timestamps month, day and time only, because the date with year is in the
        // file name.
        mSimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
    }

    /**
     * Deletes each direct child of the live whiteboard directory, file or folder, whose
     * last-modified time is at least one day old. An exception stops the scan and is only printed.
     */
    private void checkLiveWbCache(Context context) {
        ZGLLogUtils.eas(TAG, "checkLiveWbCache");
        File rootFile = ZGLUtils.getWbLiveDirFile(context);
        if (rootFile != null && rootFile.exists() && rootFile.isDirectory()) {
            try {
                for (File file : rootFile.listFiles()) {
                    long lastModified = file.lastModified();
                    if (System.currentTimeMillis() - lastModified >= TIME_EXPIRED_LIVE) {
                        ZGLLogUtils.eas(TAG,"checkWbOnlineCache: TIME_EXPIRED " + file.getName());

                        deleteDir(file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same scan over the log directory with the two-week limit, so old per-day files from
     * writeLog are removed here.
     */
    private void checkLog(Context context) {
        ZGLLogUtils.eas(TAG, "checkLog");
        File rootFile = ZGLUtils.getLogDirFile(context);
        if (rootFile != null && rootFile.exists() && rootFile.isDirectory()) {
            try {
                for (File file : rootFile.listFiles()) {
                    long lastModified = file.lastModified();
                    if (System.currentTimeMillis() - lastModified >= TIME_EXPIRED) {
                        ZGLLogUtils.eas(TAG, "checkLog: TIME_EXPIRED " + file.getName());
                        deleteDir(file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same scan over the online playback directory, also with the two-week limit.
     */
    private void checkPlayback(Context context) {
        ZGLLogUtils.eas(TAG, "checkPlayback");
        File rootFile = ZGLUtils.getPlaybackOnlineDirFile(context);
        if (rootFile != null && rootFile.exists() && rootFile.isDirectory()) {
            try {
                for (File file : rootFile.listFiles()) {
                    long lastModified = file.lastModified();
                    if (System.currentTimeMillis() - lastModified >= TIME_EXPIRED) {
                        ZGLLogUtils.eas(TAG, "checkPlayback: TIME_EXPIRED " + file.getName());
                        deleteDir(file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes depth first: children go before the directory because File.delete fails on a
     * non-empty directory. The first failure returns false and leaves the remaining entries in
     * place.
     */
    private boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    private static volatile ZGLLogManager INSTANCE = null;

    /**
     * Uses double-checked locking. The volatile field makes other threads see a fully constructed
     * instance.
     */
    public static ZGLLogManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ZGLLogManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ZGLLogManager();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void addLog(String log) {
        try {
            // Treats an empty buffer as the start of a new batch, so header lines go ahead of the
            // first entry. Each header line is skipped when its source is null or throws.
            if (mLogList.size() == 0) {
                try {
                    Application application = PelvavexLiveSDK.mApplication;
                    if (application != null) {
                        String appName = ZGLUtils.getAppName(application);
                        String appInfo = appName + ", " + (ZGLConstants.IS_TEST ? "测试环境" : "正式环境") + ", full-sdk-version:" + "3.4.0";
                        mLogList.add(appInfo);
                    }
                } catch (Exception e) {
                    ZGLLogUtils.e(TAG, "addLog exception1 " + e.toString());
                }
                ZGLIntentBean intentBean = ZGLConstants.sIntentBean;
                if (intentBean != null) {
                    String intentData = intentBean.toString();

                    mLogList.add(intentData);
                }
            }

            long currentTime = System.currentTimeMillis();
            String timeString = mSimpleDateFormat.format(currentTime);
            // Stores each line as "MM-dd HH:mm:ss: " followed by the log text after decodeUnicode.
            mLogList.add(timeString + ": " + ZGLUtils.decodeUnicode(log));

            // Example: a call at t=0 schedules a flush at 5000. A call at t=3000 falls within GAP,
            // so the pending flush is removed and a new one set for 8000. Calls 5000 ms or more
            // apart skip the removal, so a stream of calls under 5 s apart keeps deferring the
            // write.
            if (currentTime - mLogTime < GAP) {
                mMainHandler.removeCallbacksAndMessages(null);
            }
            mLogTime = currentTime;
            mMainHandler.sendEmptyMessageDelayed(0, GAP);
        } catch (Exception e) {
            ZGLLogUtils.e(TAG, "addLog exception2 " + e.toString());
        }
    }

    /**
     * Runs the three expiry scans one after another on the caller's thread.
     */
    public void check(Context context) {
        checkLog(context);
        checkPlayback(context);
        checkLiveWbCache(context);
    }

    /**
     * Copies and clears the buffer under the same lock addLog holds, so each buffered line is
     * taken by exactly one flush. Lines added afterwards start a new batch with fresh header
     * lines.
     */
    public void writeLog() {
        List<String> list;
        synchronized (this) {
            list = new ArrayList<>(mLogList);
            mLogList.clear();
        }
        writeLog(list);
    }

    /**
     * Appends the batch to a file named by today's date in yyyyMMdd form plus ".txt". Two blank
     * lines separate it from earlier batches, empty strings are skipped, and a failing line is
     * logged without stopping the rest.
     */
    private synchronized void writeLog(List<String> list) {
        ZGLLogUtils.e(TAG, "writeLog ");

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        Application application = PelvavexLiveSDK.mApplication;
        if (application == null) {
            return;
        }

        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            File logDirFile = ZGLUtils.getLogDirFile(application);
            // Throws on a null directory, and the catch below turns that into writing nothing.
            Objects.requireNonNull(logDirFile);
            if (!logDirFile.exists()) {
                if (!logDirFile.mkdirs()) {
                    return;
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String fileName = sdf.format(System.currentTimeMillis()) + ".txt";

            File logFile = new File(logDirFile, fileName);
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Opens the file in append mode, which keeps earlier batches from the same day.
            fileWriter = new FileWriter(logFile, true);
            bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.newLine();
            bufferedWriter.newLine();
            for (int i = 0; i < list.size(); i++) {
                String string = list.get(i);
                if (!CollectionUtils.isEmpty(string)) {
                    try {
                        bufferedWriter.write(string);
                        // Flushes after each line, so an error on a later line leaves the earlier
                        // ones already in the file.
                        bufferedWriter.flush();
                        bufferedWriter.newLine();
                    } catch (Exception e) {
                        ZGLLogUtils.e(TAG, "write error " + e.toString());
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedWriter.close();
                fileWriter.close();
            } catch (Exception e) {
                ZGLLogUtils.e(TAG, "close error " + e.toString());
            }
        }
    }
}
