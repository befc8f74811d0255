// Stand-in for DKPlayer's StorageUtils (com.dueeeke): storage roots and per-name cache folders.
package com.dueeeke.videoplayer.exo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getIndividualCacheDirectory(Context context, String name) {
        File base = isSdCardAvailable() ? context.getExternalCacheDir() : null;
        File dir = new File(base != null ? base : context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }
}
