package com.pelvavex.downloadvideo.util;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

/** Where downloads are kept, and their removal. */
public class FileUtil {
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The app's folder on external storage, or its internal files folder when none is mounted. */
    public static String getRootPath(Context context) {
        return (isSdCardMounted() && context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null)
                : context.getFilesDir()).getAbsolutePath();
    }

    public static String getExternalStorageDir(Context context) {
        return getRootPath(context);
    }

    public static void delete(String path) {
        FileUtils.delete(path);
    }

    public static void deleteDir(String path) {
        FileUtils.delete(path);
    }
}
