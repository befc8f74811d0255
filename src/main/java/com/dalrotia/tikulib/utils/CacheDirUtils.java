/*
 * Resolves the app's cache directory, using the external cache while external storage is mounted
 * and the internal cache otherwise; getCachePath just returns UserSession.getVersionName().
 */
package com.dalrotia.tikulib.utils;

import android.content.Context;
import android.os.Environment;

import app.core.UserSession;

/**
 * description:    获取缓存目录路径
 */
public class CacheDirUtils {

    public static String getCacheDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath(); // 返回内部存储的 cache 路径
    }

    public static String getCachePath() {

        return UserSession.getVersionName();
    }
}
