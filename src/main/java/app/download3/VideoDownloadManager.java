/*
 * Downloads HLS playback videos into per-code folders under the app's external files directory and
 * keeps their state in SQLite. A new download fetches the server playlist into index.m3u8 and
 * writes a sibling local.m3u8 whose segment lines are cut down to bare file names. It then stores
 * one video row and one row per segment, and fetches the segments one at a time, each success
 * starting the next. In-memory code lists and a per-code segment cache work alongside the rows'
 * status field. Pause cancels the pending segment, and delete removes the rows and the folder on a
 * pool thread.
 */
package app.download3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoBeanDao;
import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoFileBeanDao;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLDownloadStatusEnum;
import com.pelvavex.live.bean.ZGLPlayBackVideoBean;
import com.pelvavex.live.util.ZGLLogUtils;

import download.DownloadCallback;
import download.DownloadManager2;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.ThreadPoolUtils;

import log.AppLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single shared manager, reached through getInstance. startDownload needs a listener set through
 * setListener first, or it shows a toast and returns.
 */
public class VideoDownloadManager {
    public static final String TAG = "d";
    public static final String localM3u8Name = "local.m3u8";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public volatile static VideoDownloadManager instance = null;
    public MigratingOpenHelper dbHelper;
    public DownloadDaoSession daoSession;
    public ZGLDownLoaderVideoFileBeanDao videoFileBeanDao;
    public ZGLDownLoaderVideoBeanDao videoBeanDao;
    public SQLiteDatabase database;
    public DownloadDaoMaster daoMaster;

    public VideoDownloadManager.DownloadListener2 listener;
    /**
     * Codes whose segments are being fetched. startFileDownload adds a code, and pauseTask or the
     * last segment's success removes it. startDownload checks it so one playback is not started
     * twice.
     */
    public List<String> downloadingCodes = new ArrayList<>();
    /**
     * Codes the user paused. The segment-success callback reads it to stop the chain, and
     * addVideoBean reads it to skip the first segment. startFileDownload removes the code again.
     */
    public List<String> pausedCodes = new ArrayList<>();
    public List<String> waitingCodes = new ArrayList<>();
    public List<String> queuedCodes = new ArrayList<>();
    public String currentCode;
    /**
     * Segment rows for each code, in database order. The success callback looks up the finished
     * segment's index here, so resumeTask or addVideoBean must fill the entry before a segment
     * download completes.
     */
    public Map<String, List<DownloadVideoFileBean>> fileBeansByCode = new ConcurrentHashMap<>();
    /**
     * Always ends with "/" when set, so getTaskDir can simply append the code. It stays null if
     * the external files directory is unavailable.
     */
    public String downloadDir;
    public int maxThreads = 1;

    public Context context;

    public VideoDownloadManager.OnDeleteListener deleteListener;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * Activity alive.
     */
    public VideoDownloadManager(Context context) {
        this.context = context.getApplicationContext();

        File downloadsDirectory = TikuSdkUtil.getApplication().getExternalFilesDir("zgvideo");
        if (downloadsDirectory != null) {
            this.downloadDir = downloadsDirectory.getAbsolutePath();
        }
        // Normalises the path, for example ".../zgvideo" becomes ".../zgvideo/", before
        // initDatabase uses it to create the folder.
        if (!CollectionUtils.isEmpty(downloadDir) && !downloadDir.endsWith("/")) {
            downloadDir = downloadDir + "/";
        }
        initDatabase();
    }

    /**
     * The context argument only matters on the first call. Later calls return the existing
     * instance and ignore it.
     */
    public static VideoDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoDownloadManager.class) {
                if (instance == null) {
                    instance = new VideoDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the status of the first row for the code, and reports NOT when there is none. This
     * read has a side effect: a row marked DOWNLOADED whose local.m3u8 is missing gets its whole
     * task deleted through deleteTask, and the caller gets NOT. The is* helpers below therefore
     * inherit that side effect.
     */
    public ZGLDownloadStatusEnum getDownloadStatus(@NonNull String code) {
        ZGLDownloadStatusEnum downloadStatus = ZGLDownloadStatusEnum.NOT;
        List<DownloadVideoBean> download = videoBeanDao.queryRaw("where code=? ", code);
        if (!CollectionUtils.isEmpty(download)) {
            DownloadVideoBean downLoaderBean = download.get(0);
            ZGLDownloadStatusEnum status = downLoaderBean.getDownloadStatus();
            if (status == ZGLDownloadStatusEnum.DOWNLOADED && !downLoaderBean.hasLocalM3u8()) {
                deleteTask(code, null);
            } else {
                downloadStatus = status;
            }
        }
        return downloadStatus;
    }

    /**
     * Opens the database, turns on write-ahead logging, and builds the session and both DAOs, in
     * that order because each step needs the one before. It then creates the download root if it
     * is missing.
     */
    public final void initDatabase() {
        dbHelper = new MigratingOpenHelper(getContext(), "tiku-lib-video-db", null);
        database = dbHelper.getWritableDatabase();
        database.enableWriteAheadLogging();
        daoMaster = new DownloadDaoMaster(database);
        daoSession = daoMaster.newSession();
        videoBeanDao = daoSession.getVideoBeanDao();
        videoFileBeanDao = daoSession.getVideoFileBeanDao();
        if (downloadDir != null) {
            File fileDir = new File(downloadDir);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
        }
    }

    /**
     * Marks the code paused and notifies the listener before any database work. It then sets
     * status 3 on the video row, unless that row is already downloaded. Finally it cancels the
     * first segment whose status is still 0, falling back to index 0 when every segment is done.
     * The cancel uses the URL because startFileDownload tags each request with it. Any error here
     * is printed and swallowed.
     */
    public void pauseTask(@NonNull String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The contains check keeps pausedCodes free of duplicates when pause is called again, for
        // example from a download's onCancel.
        if (!pausedCodes.contains(code)) {
            pausedCodes.add(code);
        }
        downloadingCodes.remove(code);
        if (listener != null) {
            listener.onPaused(code);
        }

        try {
            List<DownloadVideoFileBean> fileBeans = videoFileBeanDao.queryRaw("where code=? ", code);
            List<DownloadVideoBean> download = videoBeanDao.queryRaw("where code=? ", code);
            if (!CollectionUtils.isEmpty(download)) {
                DownloadVideoBean downLoaderBean = download.get(0);
                if (!downLoaderBean.isStatusDownloaded()) {
                    downLoaderBean.setStatus(3);
                }
                videoBeanDao.update(downLoaderBean);
            }
            if (!CollectionUtils.isEmpty(fileBeans)) {
                // Starts at 0, so if no segment is pending the first segment's URL is cancelled.
                int position = 0;
                for (int i = 0; i < fileBeans.size(); i++) {
                    DownloadVideoFileBean downLoaderFileBean = fileBeans.get(i);
                    if (downLoaderFileBean.getStatus() == 0) {
                        position = i;
                        break;
                    }
                }
                DownloadManager2.cancel(fileBeans.get(position).getDownloadUrl());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据服务端m3u8生成指向本地分片文件的local.m3u8，并收集分片地址
     */
    public final ZGLPlayBackVideoBean buildPlaybackBean(File file, String playbackId) {
        // The bean's code is set to playbackId, and deleteTask, addVideoBean and the segment rows
        // all key on this value.
        ZGLPlayBackVideoBean playbackVideoBean = new ZGLPlayBackVideoBean();
        playbackVideoBean.code = playbackId;
        List<String> tsFileNames = new ArrayList<>();
        OutputStreamWriter writer = null;
        FileOutputStream fos = null;
        BufferedReader br = null;
        try {
            // local.m3u8 is written next to the playlist being read, so when the input is
            // index.m3u8 in getTaskDir(code), the output is the path getLocalM3u8Path(code)
            // returns.
            File localM3u8File = new File(file.getParentFile(), localM3u8Name);
            if (localM3u8File.exists()) {
                localM3u8File.delete();
            }
            localM3u8File.createNewFile();
            fos = new FileOutputStream(localM3u8File);
            writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                // Every line containing ".ts" goes into urls unchanged. In local.m3u8, only lines
                // ending in "ts" that contain "/" are trimmed to the last path part: "a/b/seg1.ts"
                // becomes "seg1.ts", but "a/seg1.ts?k=1" is written unchanged. All other lines are
                // copied as they are.
                if (!CollectionUtils.isEmpty(line) && line.contains(".ts")) {
                    tsFileNames.add(line);
                    if (line.endsWith("ts") && line.contains("/")) {
                        line = line.substring(line.lastIndexOf("/") + 1);
                    }
                    writer.write(line + "\n");
                } else {
                    writer.write(line + "\n");
                }
                writer.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        playbackVideoBean.urls = tsFileNames;
        return playbackVideoBean;
    }

    /**
     * Rows left at downloading, for example after the process was killed, are set to status 3, the
     * value pauseTask writes. This lets a later prepareDownload resume them.
     */
    public void resetDownloadingStatus() {
        List<DownloadVideoBean> downLoaderBeans = videoBeanDao.loadAll();
        if (downLoaderBeans != null && downLoaderBeans.size() > 0) {
            for (DownloadVideoBean bean : downLoaderBeans) {
                if (bean.isStatusDownloading()) {
                    bean.setStatus(3);
                    videoBeanDao.update(bean);
                }
            }
        }
    }

    /**
     * Restarts the task from its stored segment rows and refreshes the fileBeansByCode cache. The
     * first segment with status 0 is downloaded next. If none is pending, the task counts as
     * finished: status 1 and progress "100". If no segment rows exist, the video row is deleted
     * and the whole download starts over.
     */
    public final void resumeTask(@NonNull String code, String playbackId) {
        List<DownloadVideoFileBean> fileBeans = videoFileBeanDao.queryRaw("where code=? ", code);
        if (!CollectionUtils.isEmpty(fileBeans)) {
            fileBeansByCode.put(code, fileBeans);
            int pos = -1;
            for (int i = 0; i < fileBeans.size(); i++) {
                DownloadVideoFileBean fileBean = fileBeans.get(i);
                if (fileBean.getStatus() == 0) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                startFileDownload(code, fileBeans.get(pos));
            } else {
                if (listener != null)
                    listener.onSuccess(code);
                List<app.download3.DownloadVideoBean> download = videoBeanDao.queryRaw("where code=?", code);
                if (download == null || download.size() == 0) {
                    return;
                }
                DownloadVideoBean bean = download.get(0);
                bean.setStatus(1);
                bean.setProgress("100");
                videoBeanDao.update(bean);
            }

        } else {
            // The raw delete bypasses the DAO identity scope, so the session is cleared and the
            // entities detached afterwards. Otherwise later queries could return the stale cached
            // bean.
            daoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_VIDEO_BEAN where CODE=? ", new String[]{code});
            daoSession.clear();
            videoBeanDao.detachAll();
            // This restarts through startDownload with code passed as otherCode.
            startDownloadTask(playbackId, code);
        }
    }

    /**
     * Returns silently when the context is null, and with a toast when code is empty or no
     * listener is set. It fails through the listener if the task folder cannot be created. Nothing
     * starts while downloadingCodes holds playbackId or otherCode, and a toast is shown when the
     * network is off.
     */
    public final void startDownload(@NonNull String playbackId, @NonNull String code, String otherCode) {
        if (getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            CommonUtils.showToast(getContext(), "请设置房间口令");
            return;
        }
        if (listener == null) {
            CommonUtils.showToast(getContext(), "请设置回调监听");
            return;
        }
        String dir = getTaskDir(code);
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            boolean isDirectoryCreated = dirFile.mkdirs();
            if (!isDirectoryCreated) {
                if (listener != null)
                    listener.onFailed(playbackId, "下载目录创建失败，请检查SD卡读取权限");
                return;
            }
        }
        if (!downloadingCodes.contains(playbackId) && !downloadingCodes.contains(otherCode)) {
            if (!CommonUtils.isNetworkConnected(getContext())) {
                CommonUtils.showToast(getContext(), R.string.net_off);
                return;
            }
            prepareDownload(playbackId, code, otherCode);
        }
    }

    /**
     * Looks for an existing row for the code. A finished task with local.m3u8 reports success at
     * once. A finished task without it deletes both codes' tasks and goes back through
     * startDownload. An unfinished one resumes. Only when no row exists is the playlist requested
     * from the server.
     */
    public final void prepareDownload(@NonNull String playbackId, @NonNull String code, String otherCode) {
        if (listener != null) {
            listener.onPrepared(code);
        }
        List<DownloadVideoBean> downLoaderBeans = videoBeanDao.loadAll();
        if (downLoaderBeans != null && downLoaderBeans.size() != 0) {
            for (DownloadVideoBean downLoaderBean : downLoaderBeans) {
                if (code.equals(downLoaderBean.getCode())) {
                    if (downLoaderBean.isStatusDownloaded()) {
                        if (downLoaderBean.hasLocalM3u8()) {
                            if (listener != null) {
                                listener.onSuccess(code);
                            }
                        } else {
                            deleteTask(code, null);
                            deleteTask(otherCode, null);
                            startDownload(playbackId, code, otherCode);
                        }
                    } else {
                        resumeTask(code, playbackId);
                    }
                    return;
                }
            }
        }
        // The callbacks below report under the playbackId this request was enqueued for.
        currentCode = playbackId;
        // An empty index.m3u8 is created before the request, so a folder or permission failure is
        // reported before any network call is made.
        String serverFileName = getTaskDir(code) + "index.m3u8";
        File serverFile = new File(serverFileName);
        if (!serverFile.exists()) {
            try {
                serverFile.createNewFile();
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFailed(playbackId, "下载文件夹创建失败，请检查SD卡读取权限");
                }
                return;
            }
        }
        // The request is keyed by playbackId. Its callbacks run later, so the listener can receive
        // onPrepared well before any success or failure.
        ZGLRetrofitManager.getInstance(getContext()).getPlaybackInfoFile(currentCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(playbackId, "接口请求失败");
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // Writes the playlist body over index.m3u8. A null body makes the write return
                // false, which leads to the failure callback.
                boolean writtenToDisk = writeResponseBody(serverFile, body);
                if (writtenToDisk) {
                    // The record and its segments are keyed by the code argument, via
                    // buildPlaybackBean. Failures are reported under playbackId.
                    addVideoBean("房间名称", playbackId, buildPlaybackBean(serverFile, code));
                } else {
                    if (listener != null) {
                        listener.onFailed(playbackId, "文件保存失败");
                    }
                }
            }
        });
    }

    /**
     * Copies the body to the file in 4096-byte reads and logs the running total against
     * contentLength, which can be -1 when the length is unknown. It returns true only after the
     * copy and flush finish. Any exception, including one thrown while closing the streams, is
     * caught by the outer try and gives false.
     */
    public final boolean writeResponseBody(File file, ResponseBody body) {
        try {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    ZGLLogUtils.e("", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The listener hears success before the directory is removed, because the removal runs on a
     * pool thread. The DAO deletes and the session clear that follow cover the video and segment
     * rows the DAOs manage.
     */
    public void deleteAll(VideoDownloadManager.OnDeleteListener deleteListener) {
        try {
            daoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_BEAN");
            daoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_FILE_BEAN");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (deleteListener != null) {
            deleteListener.onDelete("", true);
        }
        try {
            final File dir = new File(downloadDir);
            if (dir.exists()) {
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        deleteDirectory(dir);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoBeanDao.deleteAll();
        videoFileBeanDao.deleteAll();
        daoSession.clear();
    }

    /**
     * 此方法为同步方法
     */
    public final synchronized void addVideoBean(final String roomName, final String code, final ZGLPlayBackVideoBean videoBean) {
        if (CollectionUtils.isEmpty(videoBean.urls)) {
            deleteTask(videoBean.code, null);
            if (listener != null) {
                listener.onFailed(videoBean.code, "当前没有可下载资源");
            } else {
                CommonUtils.showToast(context, "当前没有可下载资源");
            }
            return;
        }
        DownloadVideoBean downLoaderBean = new DownloadVideoBean();
        downLoaderBean.setCode(videoBean.code);
        downLoaderBean.setRoomName(roomName);

        downLoaderBean.setDownloadPath(getTaskDir(videoBean.code));
        videoBeanDao.insertOrReplace(downLoaderBean);
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < videoBean.urls.size(); i++) {
                    DownloadVideoFileBean downLoaderFileBean = new DownloadVideoFileBean();
                    downLoaderFileBean.setCode(videoBean.code);
                    downLoaderFileBean.setExtensionId(null);
                    downLoaderFileBean.setDownloadUrl(videoBean.urls.get(i));
                    videoFileBeanDao.insertOrReplace(downLoaderFileBean);
                }
                if (fileBeansByCode == null) {
                    fileBeansByCode = new HashMap<>();
                }
                // The rows are read back after insertion instead of using the new beans, so the
                // cache and download hold the rows as the database stores them.
                List<DownloadVideoFileBean> fileBeans = videoFileBeanDao.queryRaw("where CODE=?",
                        videoBean.code);
                fileBeansByCode.put(videoBean.code, fileBeans);
                // A pause that arrives before this pool task runs leaves the segments stored but
                // not started. resumeTask can pick them up later.
                if (!pausedCodes.contains(videoBean.code)) {
                    startFileDownload(videoBean.code, fileBeans.get(0));
                }
            }
        });

    }

    /**
     * Moves the code from paused to downloading and sets the video row to status 2. It creates an
     * empty target file named by the segment bean's file name inside the task folder. Then it
     * queues the transfer with the segment URL as its tag, which is the handle pauseTask cancels
     * by.
     */
    public final synchronized void startFileDownload(@NonNull String code, DownloadVideoFileBean fileBean) {
        pausedCodes.remove(code);
        if (!downloadingCodes.contains(code)) {
            downloadingCodes.add(code);
        }

        List<DownloadVideoBean> download = videoBeanDao.queryRaw("where code=? ", code);
        if (!CollectionUtils.isEmpty(download)) {
            DownloadVideoBean downLoaderBean = download.get(0);
            downLoaderBean.setStatus(2);
            videoBeanDao.update(downLoaderBean);
        }
        String filePath = getTaskDir(code) + fileBean.getFileName();
        File tsFile = new File(filePath);
        if (!tsFile.exists()) {
            try {
                tsFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        DownloadManager2.init(TikuSdkUtil.getApplication())
                .setFilePath(filePath)
                .setUrl(fileBean.getDownloadUrl())
                .setTag(fileBean.getDownloadUrl())
                .enqueue(new DownloadCallback() {
                    @Override
                    public void onFailed(String msg) {
                        if (listener != null) {
                            // A failure on a task whose stored status is already paused is
                            // reported as a pause rather than an error. Either way pauseTask runs,
                            // so a failed segment leaves the task resumable.
                            if (getDownloadStatus(fileBean.getCode()) == ZGLDownloadStatusEnum.PAUSED) {
                                listener.onPaused(fileBean.getCode());
                            } else {
                                listener.onFailed(fileBean.getCode(), "下载失败");
                            }
                        }
                        pauseTask(code);
                    }

                    @Override
                    public void onCancel() {
                        pauseTask(code);
                    }

                    @Override
                    public void onProgress(long current, long total, boolean isChunked) {
                        AppLog.e(TAG, "下载进度 " + current + "," + total);
                    }

                    @Override
                    public void onStart() {
                        AppLog.e(TAG, "下载开始  ");
                        if (listener != null) {
                            listener.onStart(fileBean.getCode());
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        //当前下载完成，开始下载下一个。
                        AppLog.e(TAG, "下载成功 " + path);
                        // The segment is marked done before the position lookup, so resumeTask
                        // later skips it.
                        fileBean.setStatus(1); //下载状态：下载完成
                        videoFileBeanDao.update(fileBean);

                        // The index comes from the cached list. The task is treated as complete
                        // when the finished segment is the last one in that list, not by checking
                        // every row.
                        int curPosition = fileBeansByCode.get(fileBean.getCode()).indexOf(fileBean);
                        boolean isAllDownloaded = curPosition == fileBeansByCode.get(fileBean.getCode()).size() - 1;
                        AppLog.e(TAG, "totalCount " + fileBeansByCode.get(fileBean.getCode()).size() + ", " + "curPosition " + curPosition);

                        if (isAllDownloaded) {
                            if (downloadingCodes != null && downloadingCodes.size() > 0) {
                                downloadingCodes.remove(fileBean.getCode());
                            }

                            if (listener != null) {
                                listener.onSuccess(fileBean.getCode());
                            }
                            List<app.download3.DownloadVideoBean> download = videoBeanDao.queryRaw("where code=?", fileBean.getCode());
                            if (download == null || download.size() == 0) {
                                return;
                            }
                            DownloadVideoBean bean = download.get(0);
                            bean.setStatus(1);
                            bean.setProgress("100");
                            videoBeanDao.update(bean);
                        } else {
                            List<app.download3.DownloadVideoBean> download = videoBeanDao.queryRaw("where code=?", fileBean.getCode());
                            // Progress is the share of segments before this one. With 10 segments,
                            // finishing index 3 gives 3/10*100 = 30, formatted as "30.00". If the
                            // row already holds "40.0", the higher value is kept, so progress
                            // never moves backwards. It is then stored as "40.0".
                            String progress = String.format(Locale.US, "%1.2f", (float) curPosition / fileBeansByCode.get(fileBean.getCode()).size() * 100f);
                            if (download != null && download.size() != 0) {
                                DownloadVideoBean bean = download.get(0);
                                // 进度校正
                                if (!TextUtils.isEmpty(progress) && !TextUtils.isEmpty(bean.getProgress()) &&
                                        Float.parseFloat(progress) < Float.parseFloat(bean.getProgress())) {
                                    progress = bean.getProgress();
                                }
                                progress = String.valueOf(Math.abs(Float.parseFloat(progress)));
                                bean.setProgress(progress);
                                videoBeanDao.update(bean);
                                AppLog.e(TAG, "下载进度 " + progress);
                            }
                            // A paused task stops here, without starting the next segment and
                            // without a progress callback.
                            if (pausedCodes.contains(fileBean.getCode())) {
                                return;
                            } else {
                                List<DownloadVideoFileBean> fileBeans = videoFileBeanDao.queryRaw("where code=?", fileBean.getCode());
                                if (fileBeans != null && fileBeans.size() > 0) {
                                    // The next segment is taken at curPosition + 1 in a fresh
                                    // query. This relies on the query returning rows in the same
                                    // order as the cached list. For example, finishing index 3
                                    // starts index 4.
                                    if (curPosition < fileBeans.size() - 1) {
                                        DownloadVideoFileBean nextVideo = fileBeans.get(curPosition + 1);
                                        startFileDownload(fileBean.getCode(), nextVideo);
                                    }
                                }
                            }

                            if (listener != null) {
                                listener.onProgress(fileBean.getCode(), String.valueOf(Math.abs(Float.parseFloat(progress))));
                            }
                        }
                    }
                });
    }

    /**
     * Pauses first so the running segment is cancelled, and reads the rows before deleting them so
     * the folder path is still known. The rows are removed both by raw SQL and through the DAO.
     * When no row exists, get(0) throws and the catch skips folder removal. The listener always
     * hears success.
     */
    public void deleteTask(@NonNull String code, OnDeleteListener deleteListener) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        pauseTask(code);
        List<DownloadVideoBean> downLoaderBeans = videoBeanDao.queryRaw("where code=? ", code);

        try {
            daoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_VIDEO_BEAN where CODE=? ", new String[]{code});
            daoSession.getDatabase().execSQL("delete from ZGLDOWN_LOADER_VIDEO_FILE_BEAN where CODE=? ", new String[]{code});
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (deleteListener != null) {
            deleteListener.onDelete(code, true);
        }
        if (downLoaderBeans != null && downLoaderBeans.size() > 0) {
            for (DownloadVideoBean bean : downLoaderBeans) {
                videoBeanDao.delete(bean);
            }
        }
        try {
            final File dir = new File(downLoaderBeans.get(0).getDownloadPath());
            if (dir.exists()) {
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        deleteDirectory(dir);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        daoSession.clear();
    }

    /**
     * Deletes depth first, children before their parent. It stops at the first child that cannot
     * be removed and returns false, leaving the rest in place.
     */
    public final boolean deleteDirectory(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Empty input is ignored. The new root only affects later getTaskDir calls and is not created
     * here, so tasks already stored keep their old download paths.
     */
    public VideoDownloadManager setDownloadDir(String dir) {
        if (TextUtils.isEmpty(dir))
            return this;
        downloadDir = dir;
        if (!downloadDir.endsWith("/")) {
            downloadDir = downloadDir + "/";
        }
        return this;
    }

    public DownloadVideoBean getVideoBean(@NonNull String code) {
        try {
            List<DownloadVideoBean> downLoaderBeans = videoBeanDao.queryRaw("where CODE=? ",
                    code);
            if (downLoaderBeans == null || downLoaderBeans.size() == 0) {
                return null;
            }
            return downLoaderBeans.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the stored progress string, such as "40.0" or "100", or "0" when the code has no
     * row.
     */
    public String getDownloadProgress(@NonNull String code) {
        List<DownloadVideoBean> downLoaderBeans = videoBeanDao.queryRaw("where code=? ", code);
        if (downLoaderBeans != null && downLoaderBeans.size() > 0) {
            return downLoaderBeans.get(0).getProgress();
        } else {
            return "0";
        }
    }

    public long getProgressValue(@NonNull String code) {
        return Long.parseLong(getProgressText(code, false));
    }

    public String getProgressText(@NonNull String code, boolean showUnit) {
        return "";
    }

    /**
     * 当前视频是否未下载
     */
    public boolean isNotDownloaded(String code) {
        return ZGLDownloadStatusEnum.NOT == getDownloadStatus(code);
    }

    public boolean isDownloaded(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADED == getDownloadStatus(code);
    }

    public boolean isDownloading(@NonNull String code) {
        return ZGLDownloadStatusEnum.DOWNLOADING == getDownloadStatus(code);
    }

    public boolean isPaused(@NonNull String code) {
        return ZGLDownloadStatusEnum.PAUSED == getDownloadStatus(code);
    }

    public VideoDownloadManager setListener(VideoDownloadManager.DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Values of zero or less are ignored and the previous setting is kept.
     */
    public VideoDownloadManager setMaxThreads(int maxThreads) {
        if (maxThreads > 0) {
            this.maxThreads = maxThreads;
        }
        return this;
    }

    /**
     * 开始下载，默认下载地址是归属于应用自己的私有存储里
     *
     * @param mDownloadUrl 下载地址
     * @param code         录播code
     */
    public void startDownloadTask(String mDownloadUrl, String code) {
        // Passes code as both code and otherCode, so the duplicate check in startDownload looks at
        // playbackId and code.
        startDownload(mDownloadUrl, code, code);
    }

    public void setOnZGLDeleteListener(VideoDownloadManager.OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Callbacks receive the key their caller has at hand. Failures from prepareDownload pass
     * playbackId, while segment and addVideoBean callbacks pass the code stored on the rows.
     */
    public interface DownloadListener2 {

        void onStart(String code);

        void onSuccess(String code);

        void onProgress(String code, String progress);

        void onPaused(String code);

        void onFailed(String code, String msg);

        void onPrepared(String code);
    }

    public interface OnDeleteListener {
        void onDelete(String code, boolean isSuccess);
    }

    public final Context getContext() {
        return context;
    }

    public List<DownloadVideoBean> getAllVideoBeans() {
        return videoBeanDao.loadAll();
    }

    public String getLocalM3u8Path(String code) {
        return getTaskDir(code) + localM3u8Name;
    }

    /**
     * Builds the folder path for a task from the normalised root: ".../zgvideo/" and "abc" give
     * ".../zgvideo/abc/".
     */
    public final String getTaskDir(String code) {
        return downloadDir + code + "/";
    }

}
