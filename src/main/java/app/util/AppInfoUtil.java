/*
 * Reads facts about the running app from Android framework services: a cache directory chosen by
 * whether external storage is mounted, a channel string from manifest meta-data, and the app's
 * display label. Each method is static, keeps no state, and works only from the Context or
 * Activity passed in.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

/**
 * @describe 应用信息工具类
 */
public class AppInfoUtil {

    /**
     * 是否存在SD午,有则返回/mnt/sdcard/Android/data/包名/cache，没有则返回/data/data/包名/cache
     */
    public static String getCacheDirPath(Context context) {
        String dir;
        // Only the MEDIA_MOUNTED state selects the external cache. Any other state, read-only
        // included, falls back to the internal cache directory.
        boolean sdExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (sdExist) {
            dir = context.getExternalCacheDir().getPath();
        } else {
            dir = context.getCacheDir().getPath();
        }
        return dir;
    }

    /**
     * AndroidManifest.xml 中配置的友盟的Channel名称
     *
     * @return String
     */
    public static String getUmengChannel(Activity activity) {
        // Stays null unless the meta-data bundle holds the key. A null activity, a missing package
        // manager, a lookup failure and a missing entry therefore all return null.
        String channel = null;
        try {
            if (activity == null) {
                return null;
            }

            PackageManager packageManager = activity.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            // GET_META_DATA is needed here; without it ApplicationInfo.metaData is not filled in.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return null;
            }

            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                channel = bundle.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationLabel(
                context.getApplicationInfo()).toString();
    }
}
