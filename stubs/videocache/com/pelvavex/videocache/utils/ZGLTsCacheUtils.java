// Stand-in for the video cache's segment bookkeeping: the stand-in caches no segment, so none is complete; size and clearing work on the cache folder.
package com.pelvavex.videocache.utils;

import android.content.Context;

import java.io.File;

public class ZGLTsCacheUtils {

    public static boolean isCompleted(Context context, String path) {
        return false;
    }

    public static long getCacheSize() {
        return size(folder());
    }

    public static void clear(Context context) {
        delete(folder());
    }

    private static File folder() {
        String path = ProxyCacheUtils.getConfig().getFilePath();
        return path == null ? null : new File(path);
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        for (File child : file.listFiles()) total += size(child);
        return total;
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) for (File child : file.listFiles()) delete(child);
        file.delete();
    }
}
