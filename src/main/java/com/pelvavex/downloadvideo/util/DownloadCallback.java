package com.pelvavex.downloadvideo.util;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/** What a Downloader reports for one file: connected, progress (total, done, bytes per second), done or failed. */
public abstract class DownloadCallback {
    public void onConnect() {
    }

    public void onProgress(long sum, long pro, long speed) {
    }

    public abstract void onSuccess(Call call, Response response, File file);

    public abstract void onFailure(Call call, Exception e);
}
