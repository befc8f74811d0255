// Stand-in for OkServer 2.x: com.lzy.okserver.download.DownloadTask. Fetches the url with OkHttp into
// folder/fileName, resuming a partial file, and reports start, progress, finish, error and removal.
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask implements Runnable {
    public Progress progress;
    public final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private Future<?> running;

    public DownloadTask(String tag, GetRequest<File> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            postFinish();
            return;
        }
        progress.status = Progress.WAITING;
        running = OkDownload.getInstance().getThreadPool().submit(this);
    }

    public synchronized void pause() {
        if (running != null) running.cancel(true);
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            progress.speed = 0;
            post(l -> l.onProgress(progress));
        }
    }

    public void remove() {
        remove(false);
    }

    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile) deleteFile();
        DownloadManager.getInstance().delete(progress.tag);
        DownloadTask task = OkDownload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
        listeners.clear();
        return task;
    }

    private void deleteFile() {
        if (progress.filePath != null) new File(progress.filePath).delete();
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        post(l -> l.onStart(progress));
        try {
            if (TextUtils.isEmpty(progress.fileName)) {
                String path = lastSegment(progress.url);
                progress.fileName = TextUtils.isEmpty(path) ? String.valueOf(System.currentTimeMillis()) : path;
            }
            File dir = new File(progress.folder == null ? OkDownload.getInstance().getFolder() : progress.folder);
            dir.mkdirs();
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            long start = file.exists() ? file.length() : 0;
            Request.Builder builder = new Request.Builder().url(progress.url);
            if (start > 0) builder.header("Range", "bytes=" + start + "-");
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code());
                if (response.code() != 206) start = 0;
                long length = response.body().contentLength();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                try (InputStream in = response.body().byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.setLength(start);
                    out.seek(start);
                    byte[] buffer = new byte[8192];
                    long lastTime = System.currentTimeMillis();
                    long lastSize = start;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (Thread.currentThread().isInterrupted() || progress.status != Progress.LOADING) return;
                        out.write(buffer, 0, read);
                        progress.currentSize += read;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 300) {
                            progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                            lastTime = now;
                            lastSize = progress.currentSize;
                            progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            DownloadManager.getInstance().replace(progress);
            postFinish();
        } catch (Exception e) {
            if (progress.status == Progress.PAUSE) return;
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(l -> l.onError(progress));
        }
    }

    private static String lastSegment(String url) {
        String path = android.net.Uri.parse(url).getLastPathSegment();
        return path == null ? "" : path;
    }

    private void postFinish() {
        final File file = new File(progress.filePath);
        post(l -> {
            l.onProgress(progress);
            l.onFinish(file, progress);
        });
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(final Call call) {
        HttpUtils.runOnUiThread(() -> {
            for (DownloadListener l : new java.util.ArrayList<>(listeners.values())) call.on(l);
        });
    }
}
