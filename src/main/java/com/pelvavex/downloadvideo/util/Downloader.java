package com.pelvavex.downloadvideo.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches one file into a path, reporting progress about once a second; the returned call cancels it. */
public class Downloader {
    private static final OkHttpClient client = new OkHttpClient();

    public Call download(String url, String path, DownloadCallback callback) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                try (InputStream in = response.body().byteStream()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    callback.onConnect();
                    file.getParentFile().mkdirs();
                    long sum = response.body().contentLength(), pro = 0, mark = 0, time = System.currentTimeMillis();
                    byte[] buffer = new byte[8192];
                    try (OutputStream out = Files.newOutputStream(file.toPath())) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            pro += n;
                            long now = System.currentTimeMillis();
                            if (now - time >= 1000) {
                                callback.onProgress(sum, pro, (pro - mark) * 1000 / (now - time));
                                mark = pro;
                                time = now;
                            }
                        }
                    }
                    callback.onProgress(sum, pro, 0);
                    callback.onSuccess(call, response, file);
                } catch (IOException e) {
                    callback.onFailure(call, e);
                }
            }
        });
        return call;
    }
}
