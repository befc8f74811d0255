package lib.common.base.util;

import android.content.Context;
import android.os.Environment;

/** Where the living room keeps its files: the shared storage when it is mounted, else the app's own files. */
public class StorageUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRootPath(Context context) {
        return isSdCardAvailable() ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : context.getFilesDir().getAbsolutePath();
    }
}
