package com.pelvavex.live.util;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a file by URL into the app's cache folder, on the calling thread; null when it fails.
 */
public class DownLoaderManager {
    @SuppressLint("StaticFieldLeak")
    private static DownLoaderManager sInstance;

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient();

    private DownLoaderManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DownLoaderManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownLoaderManager(context);
        }
        return sInstance;
    }

    public File getUrlFile(String url) {
        File file = new File(mContext.getCacheDir(), "url_" + Integer.toHexString(url.hashCode()));
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            ZGLLogUtils.eas("DownLoaderManager", "getUrlFile " + url + ": " + e);
            return null;
        }
    }
}
