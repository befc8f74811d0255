// Stand-in for DKPlayer's StorageUtils (com.dueeeke): storage roots and per-name cache folders.
package com.dueeeke.videoplayer.exo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isStorageAvailable() {
        return isSdCardAvailable();
    }

    public static String getStorageRoot(Context context) {
        File dir = isSdCardAvailable() ? context.getExternalFilesDir(null) : null;
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static String getRootPath(Context context) {
        return getStorageRoot(context);
    }

    public static File getIndividualCacheDirectory(Context context, String name) {
        File base = isSdCardAvailable() ? context.getExternalCacheDir() : null;
        File dir = new File(base != null ? base : context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
