/*
 * Downloads one course video for offline playback and keeps its database record and progress
 * events current. The flow starts at downloadM3u8, which fetches or reuses the playlist. For live
 * replays (IsRecorded "2") the playlist first goes through requestLiveDocument, which adds extra
 * lines for replay data and slides and writes a ZHIBO@ copy. parseM3u8File turns the playlist into
 * a queue of download entries, and downloadSegment works through that queue one entry at a time,
 * chaining each next call from the callback. After the last entry, prepareDownloadFiles packs and
 * encrypts the keys, writes a local playlist and hands off to downloadSegments. downloadSegments
 * checks that every listed segment is on disk. Every step shares the single active call, the
 * entity row and the DAO.
 */
package com.pelvavex.downloadvideo.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.downloadvideo.event.CidRemoveEvent;
import com.pelvavex.downloadvideo.event.DownFailEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.bean.DownTaskEntity;
import com.pelvavex.module_playback.bean.PPtDataBean;
import com.pelvavex.downloadvideo.util.CipherUtil;
import com.pelvavex.downloadvideo.util.DownloadCallback;
import com.pelvavex.downloadvideo.util.Downloader;
import com.pelvavex.downloadvideo.util.FileUtil;
import com.pelvavex.downloadvideo.util.ZipHelper;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance follows one DownEntityGen; each new request replaces the field call, so the task
 * has at most one active request.
 */
public class DownTask {
    public final Context context;
    public Downloader downloader;
    /**
     * Current request; each download step cancels this before starting another, and
     * cancel/isDownloading read it.
     */
    public Call call;
    public DownEntityGen entity;
    /**
     * Download targets parsed from the playlist, still carrying their prefix or key tag until
     * downloadSegment strips them.
     */
    public List<String> urls;
    /**
     * Private app storage root; the playlist, keys and rewritten local playlist live here.
     */
    public final String appDownloadDir;
    /**
     * External storage root; segments and replay extras live here, and the entity's sdPath points
     * into it.
     */
    public String downloadDir;
    /**
     * Filled by downloadSegments and compared as sets against the .zg files found on disk.
     */
    public ArrayList<String> remoteSegmentNames = new ArrayList<>();
    public ArrayList<String> localSegmentNames = new ArrayList<>();
    public String userName;

    /**
     * Folders are named by joining id and classId with no separator, e.g. id 12 and classId 7 give
     * "127", under both roots.
     */
    public DownTask(DownEntityGen entity, Context context) {
        this.context = context;
        this.downloader = new Downloader();
        this.entity = entity;
        userName = AccountUtil.getUserName();
        // An empty account name falls back to "tourist", so every path still has a user segment.
        if (TextUtils.isEmpty(userName)) {
            userName = "tourist";
        }
        dao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
        downloadDir = FileUtil.getRootPath(context) + "/offcnitc/wangxiao/" + userName + "/DownLoad";
        appDownloadDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/" + userName + "/DownLoad";
        urls = new ArrayList<>();
        // Only the external folder is created here, and mkdir makes only the last level; the
        // private folder is left to the downloader.
        File file = new File(downloadDir + "/" + entity.getId() + entity.getClassId());
        if (FileUtil.isSdCardMounted() && !file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Used for all persistence of entity, via insertOrReplace or update, as each state changes.
     */
    public DownEntityGenDao dao;

    /**
     * Reads a playlist file whole, builds urls and entities from it, then starts the segment chain
     * through onEntitiesParsed.
     */
    private void parseM3u8File(File file) {
        // The buffer is sized to the file length cast to int, and one read call fills it.
        byte[] temp = new byte[Long.valueOf(file.length()).intValue()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(temp);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        urls.clear();
        String[] mu38 = new String(temp).split("\n");
        // Set only when a key line is met, so relative segment lines are resolved against the
        // playlist URL's directory from that point on.
        String rootUrl = "";
        for (int i = 0; i < mu38.length; i++) {
            if (mu38[i].contains("URI")) {
                rootUrl = entity.getUrl().substring(0, entity.getUrl().lastIndexOf("/"));
                String keyUrl = mu38[i].substring(mu38[i].indexOf("\"") + 1, mu38[i].lastIndexOf("\"")) + "&zgKeys=" + entity.getKeys();
                // Key URLs are tagged so they are saved into the private keys folder
                urls.add(keyUrl + ":offcnkeyindex");
            }
            if (mu38[i].contains(".zg")) {
                if (mu38[i].contains("http://")) {
                    urls.add(mu38[i].trim());
                } else {
                    urls.add((rootUrl + "/" + mu38[i]).trim());
                }
            }
            // The prefixed lines come from requestLiveDocument; they keep their prefix so
            // downloadSegment can pick a file name and folder.
            if (mu38[i].startsWith("cmdsdata:")) {
                urls.add(mu38[i].trim());
            }
            if (mu38[i].startsWith("imdata:")) {
                urls.add(mu38[i].trim());
            }
            if (mu38[i].startsWith("qrcode:")) {
                urls.add(mu38[i].trim());
            }
            if (mu38[i].startsWith("ppt:")) {
                urls.add(mu38[i].trim());
            }
        }
        // Each URL becomes one entry tagged with the entity's cid, in playlist order;
        // downloadSegment indexes this list by position.
        List<DownTaskEntity> entities = new ArrayList<>();
        for (String url : urls) {
            DownTaskEntity taskEntity = new DownTaskEntity();
            taskEntity.setCId(entity.getCid_id());
            taskEntity.setUrl(url);
            entities.add(taskEntity);
        }
        // Replaces any earlier queue, so a second parse restarts with fresh entries.
        this.entities = entities;
        onEntitiesParsed();
    }

    /**
     * Returns the installed versionName of this package, sent in the request header of
     * requestLiveDocument.
     */
    public static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * Fetches the slide list for the replay room, appends replay and slide lines to the playlist,
     * saves the result as a ZHIBO@ copy, then parses that copy.
     */
    private void requestLiveDocument(File file) {
        String url = "https://live.school.example/channel/getappdocument/cid/" + entity.getRoomId();
        OkHttpClient mOkHttpProxy = new OkHttpClient();
        // The header carries the app and Android versions, and the session id comes from
        // AccountUtil.
        Request.Builder builder = new Request.Builder()
                .addHeader("OCC-USER-AGENT", "APPVersion:" + getAppVersion(context) + " AndroidVersion:" + Build.VERSION.RELEASE + " " + "APPID:YOUR_APP_ID");
        builder.addHeader("SID", AccountUtil.getSid());
        Request request = builder.url(url).build();
        Call call = mOkHttpProxy.newCall(request);
        // Runs on the client's own thread; a failed request does nothing, so the task stalls until
        // it is started again.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The raw JSON is kept so it can be saved unchanged as pptdata.json next to the
                // segments.
                String dataJson = response.body().string();
                try {
                    PPtDataBean dataBean = new Gson().fromJson(dataJson, PPtDataBean.class);
                    // If the playlist was removed before the reply came back, the reply is
                    // dropped.
                    if (!file.exists()) {
                        return;
                    }
                    byte[] temp = new byte[Long.valueOf(file.length()).intValue()];
                    FileInputStream fis = new FileInputStream(file);
                    fis.read(temp);
                    fis.close();
                    String oldData = new String(temp);
                    // Append the live replay extras so they are downloaded with the segments
                    StringBuffer sb = new StringBuffer(oldData);
                    sb.append("cmdsdata:" + entity.getCmdUrl() + "\n");
                    sb.append("imdata:" + entity.getImUrl() + "\n");
                    sb.append("qrcode:" + entity.getQrCode() + "\n");
                    // Each document item expands to Num slide URLs: the turl is split on dots and
                    // the index goes before the extension, e.g. turl "abc.jpg" with Num 3 gives
                    // abc0.jpg, abc1.jpg and abc2.jpg.
                    for (int i = 0; i < dataBean.getData().size(); i++) {
                        for (int j = 0; j < Integer.parseInt(dataBean.getData().get(i).getNum()); j++) {
                            sb.append("ppt:http://ppt.school.example/" + dataBean.getData().get(i).getTurl().split("\\.")[0] + j + "." + dataBean.getData().get(i).getTurl().split("\\.")[1] + "\n");
                        }
                    }
                    // The ZHIBO@ copy sits beside the original, so downloadM3u8 can find it on a
                    // later run and skip this request.
                    BufferedWriter bw = new BufferedWriter(new FileWriter(file.getParentFile().getPath() + "/" + "ZHIBO@" + file.getName(), false));
                    // Same folder as the per-entity external folder from the constructor; mkdirs
                    // covers the case where it was not created there.
                    File jsonFile = new File(FileUtil.getRootPath(context) + "/offcnitc/wangxiao/" + userName + "/DownLoad/" + entity.getId() + entity.getClassId());
                    if (!jsonFile.exists()) {
                        jsonFile.mkdirs();
                    }
                    BufferedWriter datajsonbw = new BufferedWriter(new FileWriter(jsonFile.getAbsoluteFile() + "/pptdata.json", false));
                    bw.write(sb.toString());
                    bw.newLine();

                    datajsonbw.write(dataJson);
                    datajsonbw.newLine();
                    datajsonbw.flush();
                    datajsonbw.close();

                    bw.flush();
                    bw.close();
                    File zhiboFile = new File(file.getParentFile().getPath() + "/" + "ZHIBO@" + file.getName());
                    // Parsing the copy rather than the original is what puts the replay and slide
                    // entries into the queue.
                    parseM3u8File(zhiboFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks the finished download: fetches the playlist again into a mu38 folder, lists its
     * segment names, and compares them with the .zg files on disk.
     */
    private void downloadSegments() {
        String url = entity.getUrl();
        if (call != null) {
            call.cancel();
        }
        call = null;
        // The last 15 characters of the playlist URL serve as its file name here, as in every
        // other path built from the URL.
        call = downloader.download(url, appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/mu38/" + url.substring(url.length() - 15, url.length()), new DownloadCallback() {
            @Override
            public void onSuccess(Call call, Response response, File file) {
                {
                    try {
                        FileInputStream fis = new FileInputStream(file.getAbsolutePath());
                        byte[] temp = new byte[(int) file.length()];
                        fis.read(temp);
                        fis.close();
                        String[] mu38 = new String(temp).split("\n");
                        for (int j = 0; j < mu38.length; j++) {
                            if (mu38[j].contains(".zg")) {

                                String src = mu38[j];
                                // The segment name is the part between the last slash and the last
                                // dot, e.g. "a/b/000123.zg" gives "000123", matching how local
                                // names are cut below.
                                String fileName = Uri.parse(src).toString().substring(Uri.parse(src).toString().lastIndexOf("/") + 1, Uri.parse(src).toString().lastIndexOf("."));
                                remoteSegmentNames.add(fileName);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                {
                    // Local .zg files are read from the external folder, where downloadSegment
                    // saved them.
                    String downloadDir1 = downloadDir + "/" + entity.getId() + entity.getClassId() + "/";
                    File file1 = new File(downloadDir1);
                    File[] files = file1.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().endsWith(".zg")) {
                            String fileName = files[i].getName().substring(0, files[i].getName().lastIndexOf("."));
                            localSegmentNames.add(fileName);
                        }
                    }
                }
                // The download is complete only if every listed segment is on disk
                if (remoteSegmentNames.size() == localSegmentNames.size()) {
                    Collections.sort(remoteSegmentNames);
                    Collections.sort(localSegmentNames);
                    // Equal sizes plus containment both ways means the names match as sets; a
                    // match posts a sticky CidRemoveEvent, and anything else posts a progress
                    // event instead.
                    if (remoteSegmentNames.containsAll(localSegmentNames) && localSegmentNames.containsAll(remoteSegmentNames)) {
                        EventBus.getDefault().postSticky(new CidRemoveEvent(entity));
                    } else {
                        EventBus.getDefault().postSticky(new DownProgressEvent(entity));
                    }
                } else {
                    EventBus.getDefault().postSticky(new DownProgressEvent(entity));
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    /**
     * Runs after the last queue entry: packs and encrypts the downloaded keys, writes a local
     * playlist, then starts the on-disk check in downloadSegments.
     */
    private void prepareDownloadFiles() {
        try {
            // Reads the playlist that downloadM3u8 saved in private storage under the URL's last
            // 15 characters.
            File file = new File(appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/" + entity.getUrl().substring(entity.getUrl().length() - 15, entity.getUrl().length()));
            FileInputStream fis = new FileInputStream(file.getAbsolutePath());
            byte[] temp = new byte[(int) file.length()];
            fis.read(temp);
            fis.close();
            String[] mu38 = new String(temp).split("\n");
            try {
                // Failures are reported to the crash service with the path, id and classId, and
                // processing goes on, so a missing zip only skips the encryption step.
                new ZipHelper().zip(appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/keys", appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/keys.zip.temp");
            } catch (Exception e) {
                e.printStackTrace();
                Exception exception1 = new VideoException("Zip" + " *Path:" + appDownloadDir + "*Id:" + entity.getId() + "*ClassId:" + entity.getClassId() + "\n" + e.getMessage());
                exception1.setStackTrace(e.getStackTrace());
                CrashReport.postCatchedException(exception1);
            }
            File keysTempFile = new File(appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/keys.zip.temp");
            if (keysTempFile.exists()) {
                // nextInt(99999) gives 0 to 99998, so the password ranges from 10000 to 109998; it
                // is stored on the entity because it is needed to decrypt keys.zip.
                int encodeValue = new SecureRandom().nextInt(99999) + 10000;
                entity.setPwd(encodeValue + "");
                try {
                    new CipherUtil().encrypt(keysTempFile.getAbsolutePath(), appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/" + "keys.zip", encodeValue + "");
                    // The entity, now holding the password, is saved only once encryption
                    // succeeds.
                    keysTempFile.delete();
                    dao.insertOrReplace(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Exception exception1 = new VideoException("Encrypt" + " *Path:" + appDownloadDir + "*Id:" + entity.getId() + "*ClassId:" + entity.getClassId() + "*TempPath:" + keysTempFile.getAbsolutePath() + "\n" + e.getMessage());
                    exception1.setStackTrace(e.getStackTrace());
                    CrashReport.postCatchedException(exception1);
                }
                // The plain keys folder is removed whenever a temp zip existed, even when
                // encryption failed.
                FileUtil.deleteDir(appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/keys");
            }

            // Write a local playlist pointing at the numbered key files and the saved segments
            File playlistFile = new File(appDownloadDir + "/" + entity.getId() + entity.getClassId() + "/" + "test.m3u8");
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(playlistFile));
            // Key URIs are renumbered in playlist order, so the first becomes 1.keys, the second
            // 2.keys, and so on.
            int j = 1;
            for (int i = 0; i < mu38.length; i++) {
                if (mu38[i].contains("URI")) {
                    String uri0 = mu38[i].substring(mu38[i].indexOf("\"") + 1, mu38[i].lastIndexOf("\""));
                    Uri uri = Uri.parse(j++ + ".keys");
                    mu38[i] = mu38[i].replace(uri0, uri.toString());
                }
                if (mu38[i].contains(".zg")) {
                    String src = mu38[i];
                    src = src.substring(src.lastIndexOf("/") + 1);
                    // Each segment line is replaced with the absolute path of the saved file in
                    // external storage, keeping only the name after the last slash.
                    Uri uri = Uri.parse(downloadDir + "/" + entity.getId() + entity.getClassId() + "/" + src);
                    mu38[i] = uri.toString();
                }
                bufferedWriter.write(mu38[i]);
                bufferedWriter.newLine();
            }
            bufferedWriter.close();
            // Called only after the local playlist is closed, so the check runs against a finished
            // file.
            downloadSegments();
        } catch (IOException e) {
            e.printStackTrace();
            Exception exception = new VideoException("IOException" + " *Path:" + appDownloadDir + "*Id:" + entity.getId() + "*ClassId:" + entity.getClassId() + "\n" + e.getMessage());
            exception.setStackTrace(e.getStackTrace());
            CrashReport.postCatchedException(exception);
        }
    }

    /**
     * Queue of entries built by parseM3u8File; downloadSegment appends to it when retrying, so its
     * size can grow during a run.
     */
    public List<DownTaskEntity> entities;
    /**
     * Name under the entity folder for the entry in flight; onSuccess rebuilds the saved path from
     * it.
     */
    public String currentFileName;

    /**
     * Persists the sdPath and starts the chain at entity's current count, so a restarted task
     * resumes after the entries already counted.
     */
    private void onEntitiesParsed() {
        if (entities.size() > 0) {
            entity.setSdPath(downloadDir + "/" + entity.getId() + entity.getClassId());
            dao.insertOrReplace(entity);
            EventBus.getDefault().post(new DownProgressEvent(entity));
            downloadSegment((int) entity.getCurrent(), entities.size());
        }
    }

    public DownEntityGen getEntity() {
        return entity;
    }

    /**
     * Downloads the entry at position and, from its callback, the next one until total is reached;
     * the last success triggers prepareDownloadFiles.
     */
    public void downloadSegment(int position, int total) {
        String url = entities.get(position).getUrl();
        // Local copy so key entries can be redirected to private storage without changing the
        // field.
        String downloadDir = this.downloadDir;
        if (url.startsWith("cmdsdata:")) {
            currentFileName = "cmdsdata.json";
            url = url.substring(url.indexOf(":") + 1);
        } else if (url.startsWith("imdata:")) {
            currentFileName = "imdata.json";
            url = url.substring(url.indexOf(":") + 1);
        } else if (url.startsWith("qrcode:")) {
            currentFileName = "qrcode" + url.substring(url.lastIndexOf("."));
            url = url.substring(url.indexOf(":") + 1);
        } else if (url.startsWith("ppt:")) {
            currentFileName = url.substring(url.lastIndexOf("/") + 1);
            url = url.substring(url.indexOf(":") + 1);
        } else if (url.endsWith(":offcnkeyindex")) {
            currentFileName = "keys/1.keys";
            // 14 is the length of the ":offcnkeyindex" tag added in parseM3u8File.
            url = url.substring(0, url.length() - 14);
            downloadDir = appDownloadDir;
        } else {
            currentFileName = url.substring(url.lastIndexOf("/") + 1);
        }
        if (call != null) {
            call.cancel();
        }
        call = null;
        // Captured so onSuccess checks the file in the same folder it was saved to.
        final String saveDir = downloadDir;
        call = downloader.download(url, downloadDir + "/" + entity.getId() + entity.getClassId() + "/" + currentFileName, new DownloadCallback() {
            // Each callback keeps its own index and bound, copied from the arguments at creation.
            private int currentIndex = position;
            private int lastIndex = total;

            @Override
            public void onConnect() {
                entity.setDownload_status("connect");
                dao.insertOrReplace(entity);
                EventBus.getDefault().postSticky(new DownProgressEvent(entity));
            }

            @Override
            public void onProgress(long sum, long pro, long speed) {
                entity.setDownload_status("downing");
                // A zero speed reading keeps the last non-zero speed on the entity.
                if (speed == 0) {
                    entity.setSpeed(entity.getSpeed());
                } else {
                    entity.setSpeed(speed);
                }
                // The sticky progress event is cleared while someone listens, so later subscribers
                // do not receive an old state; live updates go out as plain events.
                if (EventBus.getDefault().hasSubscriberForEvent(DownProgressEvent.class)) {
                    EventBus.getDefault().removeStickyEvent(DownProgressEvent.class);
                }
                EventBus.getDefault().post(new DownProgressEvent(entity));
                dao.update(entity);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                entity.setDownload_status("fail");
                dao.insertOrReplace(entity);
                // Stops the chain: nothing calls downloadSegment again until the task is started
                // anew.
                cancel();
                entities.get(currentIndex).setComplete(false);
                EventBus.getDefault().postSticky(new DownProgressEvent(entity));
            }

            @Override
            public void onSuccess(Call call, Response response, File file) {
                String filePath = saveDir + "/" + entity.getId() + entity.getClassId() + "/" + currentFileName;
                File file1 = new File(filePath);
                long currentLength = file1.length();
                long totalLength = 0;
                // The expected size comes from Content-Length for 200, and from the total after
                // the slash in Content-Range for 206 and 416, e.g. "bytes 0-999/5000" gives 5000;
                // other codes leave it at 0.
                switch (response.code()) {
                    case 200:
                        totalLength = response.body().contentLength();
                        break;
                    case 206:
                        String content_range = response.headers().get("Content-Range");
                        if (content_range != null) {
                            String substring = content_range.substring(content_range.lastIndexOf("/") + 1, content_range.length());
                            totalLength = Long.parseLong(substring);
                        } else {
                            totalLength = 0;
                        }
                        break;
                    case 416:
                        content_range = response.headers().get("Content-Range");
                        if (content_range != null) {
                            String substring = content_range.substring(content_range.lastIndexOf("/") + 1, content_range.length());
                            totalLength = Long.parseLong(substring);
                        } else {
                            totalLength = 0;
                        }
                        break;
                }
                // A file whose size differs from the expected size is treated as incomplete, e.g.
                // 4000 bytes on disk against 5000 expected; a contentLength of -1 skips this
                // branch and counts as done.
                if (currentLength != totalLength && totalLength >= 0) {
                    // Incomplete file: drop it and queue the entry again at the end
                    if (file1.exists()) {
                        file1.delete();
                    }
                    // The same entry is appended to the end of the queue, and the chain moves on
                    // with the grown size as its new bound, so the retry runs last.
                    DownTaskEntity taskEntity = entities.get(position);
                    entities.add(taskEntity);
                    if (currentIndex < lastIndex) {
                        downloadSegment(position + 1, entities.size());
                    }
                } else {
                    entity.setDownSize(entity.getDownSize() + totalLength);
                    entity.setCurrent(entity.getCurrent() + 1);
                    // Progress is in tenths of a percent over the current queue size, e.g. 3 of 12
                    // gives 250; retries enlarge the queue and lower this value.
                    entity.setProgress_Size((int) (entity.getCurrent() * 1000 / entities.size()));
                    EventBus.getDefault().post(new DownProgressEvent(entity));
                    entities.get(currentIndex).setComplete(true);
                    currentIndex++;
                    if (currentIndex < lastIndex) {
                        downloadSegment(currentIndex, lastIndex);
                    } else {
                        // Reaching the bound marks the whole download complete before the files
                        // are post-processed.
                        entity.setDownload_status("complete");
                        try {
                            dao.insertOrReplace(entity);
                            EventBus.getDefault().postSticky(new DownProgressEvent(entity));
                            prepareDownloadFiles();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Entry point: downloads the playlist once and records its path, or reuses the saved path,
     * then routes by type.
     */
    public void downloadM3u8() {
        String url = entity.getUrl();
        // An empty m3u8Path means the playlist has not been saved yet.
        if (TextUtils.isEmpty(entity.getM3u8Path())) {
            String downloadDir;
            // Type "9" saves the playlist to external storage as the finished download; every
            // other type saves it privately as an index for the segments.
            if (TextUtils.equals("9", entity.getC_type())) {
                downloadDir = this.downloadDir;
            } else {
                downloadDir = appDownloadDir;
            }
            if (call != null) {
                call.cancel();
            }
            call = null;
            BuglyLog.e("m3u8Urldsuo", downloadDir + "/" + entity.getId() + entity.getClassId() + "/" + url.substring(url.length() - 15, url.length()));
            call = downloader.download(url, downloadDir + "/" + entity.getId() + entity.getClassId() + "/" + url.substring(url.length() - 15, url.length()), new DownloadCallback() {

                @Override
                public void onConnect() {
                    // Only type "9" reports connect and progress here, because for other types the
                    // playlist is just the first step.
                    if (!TextUtils.equals("9", entity.getC_type())) {
                        return;
                    }
                    entity.setDownload_status("connect");
                    dao.insertOrReplace(entity);
                    EventBus.getDefault().postSticky(new DownProgressEvent(entity));
                }

                @Override
                public void onProgress(long sum, long pro, long speed) {
                    if (!TextUtils.equals("9", entity.getC_type())) {
                        return;
                    }
                    entity.setDownload_status("downing");
                    entity.setDownSize(pro);
                    // Progress is in tenths of a percent of the file, e.g. 300 of 1200 bytes gives
                    // 250.
                    entity.setProgress_Size((int) (pro * 1000 / sum));
                    if (speed == 0) {
                        entity.setSpeed(entity.getSpeed());
                    } else {
                        entity.setSpeed(speed);
                    }
                    if (EventBus.getDefault().hasSubscriberForEvent(DownProgressEvent.class)) {
                        EventBus.getDefault().removeStickyEvent(DownProgressEvent.class);
                    }
                    EventBus.getDefault().post(new DownProgressEvent(entity));
                    dao.update(entity);

                }

                // A failed playlist download posts both a failure event and a progress event so
                // listeners see the fail status.
                @Override
                public void onFailure(Call call, Exception e) {
                    entity.setDownload_status("fail");
                    dao.insertOrReplace(entity);
                    EventBus.getDefault().post(new DownFailEvent(entity));
                    EventBus.getDefault().post(new DownProgressEvent(entity));
                }

                @Override
                public void onSuccess(Call call, Response response, File file) {
                    // Saving the path makes the next call take the reuse branch instead of
                    // downloading again.
                    entity.setM3u8Path(downloadDir + "/" + entity.getId() + entity.getClassId() + "/" + url.substring(url.length() - 15, url.length()));
                    dao.insertOrReplace(entity);
                    // Type "9" finishes here; live replays (IsRecorded "2") need the slide list
                    // first; any other type goes straight to parsing.
                    if (TextUtils.equals("9", entity.getC_type())) {
                        entity.setDownload_status("complete");
                        dao.update(entity);
                        EventBus.getDefault().post(new DownProgressEvent(entity));
                        EventBus.getDefault().postSticky(new CidRemoveEvent(entity));
                    } else if (TextUtils.equals("2", entity.getIsRecorded())) {

                        Log.e("直播回放下载完毕", "onSuccess");
                        requestLiveDocument(file);
                    } else {
                        parseM3u8File(file);
                    }
                }
            });
        } else {
            File file = new File(entity.getM3u8Path());

            // For a replay, an existing ZHIBO@ copy already holds the extra lines, so the document
            // request is skipped.
            if (TextUtils.equals("2", entity.getIsRecorded())) {

                File file1 = new File(file.getParentFile().getPath() + "/" + "ZHIBO@" + file.getName());
                if (file1.exists()) {
                    parseM3u8File(file1);
                } else {
                    requestLiveDocument(file);
                }
            } else {
                parseM3u8File(file);
            }
        }
    }

    /**
     * Cancels the request but keeps the reference, so isDownloading then returns false.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * True only while a request exists and has not been canceled.
     */
    public boolean isDownloading() {
        return call != null && !call.isCanceled();
    }

    /**
     * Carries the context message sent to the crash service in prepareDownloadFiles.
     */
    public class VideoException extends Exception {
        public VideoException() {
        }

        public VideoException(String message) {
            super(message);
        }

        /**
         * Replaces the stack with two made-up frames: a fixed label frame and a frame using
         * fileName as its class name.
         */
        public void setOriginFrame(String fileName) {
            StackTraceElement[] stack = new StackTraceElement[]{
                    new StackTraceElement("", "缓存视频错误信息", "", 1),
                    new StackTraceElement(fileName, "", "", 1)
            };
            super.setStackTrace(stack);
        }
    }
}
