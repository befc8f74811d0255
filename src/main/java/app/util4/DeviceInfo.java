/*
 * Static helpers that read device and app facts from Android: manifest metadata, the version name,
 * build properties turned into an identifier, running tasks, processes and services, and the
 * auto-rotate setting. They also format byte counts and sum directory sizes recursively.
 * getMetaData and getVersionName look up the package through the application context from
 * AppConfig.getContext, while the task, process, service and setting queries use the caller's
 * Context. Two static fields keep state across calls: versionName caches the first non-empty
 * version lookup, and signKey holds whatever array was last passed to setSignKey.
 * formatFileSizeText parses a numeric string and hands it to formatByteCount.
 */
package app.util4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import config.AppConfig;
import app.util.CryptoUtils;

/**
 * 手机等设备信息
 */
public class DeviceInfo {

    /**
     * Cache for getVersionName; empty means not yet looked up, so a null or empty version from the
     * package manager triggers a fresh lookup on the next call.
     */
    public static String versionName = "";

    /**
     * Stored by reference: setSignKey keeps the caller's array and getSignKey returns that same
     * array, so later changes to it are seen by every reader.
     */
    public static byte[] signKey;


    /**
     * 格式化文件大小
     *
     * @param size 大小(单位 b)
     */
    public static String formatBytes(long size) {
        String text = "";
        // "#.00" always prints two decimals, e.g. 1536 bytes is 1536 / 1024 = 1.5, formatted as
        // "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        // Thresholds are powers of 1024, and negative sizes also fall into this first branch with
        // the "B" suffix. Everything at or above 1024^3 ends in "G", with no larger unit.
        if (size < 1024L) {
            text = df.format((double) size) + "B";
        } else if (size < 1024L * 1024L) {
            text = df.format((double) size / 1024.0) + "KB";
        } else if (size < 1024L * 1024L * 1024L) {
            text = df.format((double) size / (1024.0 * 1024.0)) + "MB";
        } else {
            text = df.format((double) size / (1024.0 * 1024.0 * 1024.0)) + "G";
        }
        return text;
    }


    /**
     * 获取Meta-data
     */
    public static String getMetaData(String metaDataName) {

        // A null or empty name returns null without touching the package manager.
        if (TextUtils.isEmpty(metaDataName)) {
            return null;
        }

        String metaDataValue = null;

        try {
            PackageManager pm = ScreenUtils2.getAppContext().getPackageManager();
            if (pm != null) {
                // GET_META_DATA is needed for ApplicationInfo.metaData to be filled; without the
                // flag the bundle stays null.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(ScreenUtils2.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        // An absent key leaves metaDataValue null, which is what the caller gets
                        // back.
                        metaDataValue = bundle.getString(metaDataName);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaDataValue;
    }


    /**
     * 获取versionName
     */
    @Deprecated
    public static String getVersionName() {

        // Only a non-empty cached value short-circuits the lookup.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {

            PackageManager pm = ScreenUtils2.getAppContext().getPackageManager();
            // Both the package manager and the package name come from AppConfig.getContext, since
            // ScreenUtils2.getAppContext returns that context.
            PackageInfo packInfo = pm.getPackageInfo(AppConfig.getContext().getPackageName(), 0);
            versionName = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 格式化文件大小
     *
     * @param size 大小(单位B)
     */
    public static String formatByteCount(long size) {

        // Same formatting as formatBytes, e.g. 5,242,880 bytes is 5 MB and gives "5.00MB".
        String text = "";
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024L) {
            text = df.format((double) size) + "B";
        } else if (size < 1024L * 1024L) {
            text = df.format((double) size / 1024.0) + "KB";
        } else if (size < 1024L * 1024L * 1024L) {
            text = df.format((double) size / (1024.0 * 1024.0)) + "MB";
        } else {
            text = df.format((double) size / (1024.0 * 1024.0 * 1024.0)) + "G";
        }

        return text;
    }


    /**
     * 获取渠道号
     */
    @Deprecated
    public static String getChannel(Activity activity) {

        if (activity == null) {
            return null;
        }

        String channel = null;
        try {

            PackageManager pm = activity.getPackageManager();
            if (pm != null) {
                // Same lookup path as getMetaData, but it goes through the given activity and
                // reads one fixed channel key.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        channel = bundle.getString("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }


    /**
     * 获取目录大小
     */
    public static long getDirSize(File dir) {
        // A null argument or anything that is not a directory, including a plain file, counts as
        // 0.
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        try {
            // If listFiles returns null, for example for an unreadable directory, the loop throws,
            // the catch swallows the exception and the sum built so far is returned.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    dirSize += file.length();
                } else if (file.isDirectory()) {
                    // A subdirectory adds its own length() as well as the recursive total of its
                    // contents.
                    dirSize += file.length();
                    dirSize += getDirSize(file); // 递归调用继续统计
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return dirSize;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSizeText(String fileSize) {

        // Null, empty and the exact string "0" all short-circuit to "0" before any parsing.
        if (TextUtils.isEmpty(fileSize)) {
            return "0";
        }

        if (TextUtils.equals(fileSize, "0")) {
            return "0";
        }

        String resultString = "";
        try {
            // Long.valueOf throws on text such as "12KB" or "1.5", and the catch turns that into
            // "0".
            resultString = DeviceInfo.formatByteCount(Long.valueOf(fileSize));
        } catch (Exception e) {
            return "0";
        }

        // These zero forms give an empty string; any other result gets the prefix, e.g. "2048"
        // gives "文件大小2.00KB".
        if (TextUtils.equals(resultString, "0") || TextUtils.equals(resultString, "0B") || TextUtils.equals(resultString, "0b")) {
            return "";
        }

        return "文件大小" + resultString;
    }


    /**
     * MODEL and BRAND are joined with no separator between them.
     */
    public static String getDeviceModel() {
        return Build.MODEL + Build.BRAND;
    }

    /**
     * 返回设备唯一标志
     */
    public static String getDeviceId() {
        // "35" is followed by thirteen digits, each the length of one Build field mod 10, so a
        // BRAND of length 6 adds "6" and the string is 15 characters long. Only lengths count, so
        // devices whose values have equal lengths produce the same string.
        String devIDShort = "35" +
                Build.BOARD.length() % 10+
                Build.BRAND.length() % 10+
                Build.CPU_ABI.length() % 10+
                Build.DEVICE.length() % 10+
                Build.DISPLAY.length() % 10+
                Build.HOST.length() % 10+
                Build.ID.length() % 10+
                Build.MANUFACTURER.length() % 10+
                Build.MODEL.length() % 10+
                Build.PRODUCT.length() % 10+
                Build.TAGS.length() % 10+
                Build.TYPE.length() % 10+
                Build.USER.length() % 10;
        String serial;
        // Build.SERIAL is read by reflection; if that read throws, the fixed fallback text is
        // hashed instead.
        try {
            //获取硬件串号
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            //使用硬件串号
            return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            //serial需要一个初始化
            serial = "serial"; // 随便一个初始化
        }
        // Each int hashCode is widened to one long half of the UUID, so a negative hash fills its
        // upper 32 bits with ones. The result depends only on build properties and the serial, so
        // it does not change between calls on the same device.
        return new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
    }


    /**
     * 查看当前activity所在栈顶
     *
     * @return 0-后台  1-前台 2-前台其他栈
     */
    public static int checkTopActivity(Context context, String pkgName) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        // Asks for at most 20 tasks, most recent first, so index 0 is the foreground task.
        List<ActivityManager.RunningTaskInfo> appTask = activityManager.getRunningTasks(20);

        // A null or empty task list falls through to 0.
        if (!ListUtils.isEmpty(appTask)) {
            if (appTask.get(0).topActivity.getPackageName().equals(
                    pkgName)) {
                //top activity in package
                return 1;
            } else {
                //top activity not in package
                for (ActivityManager.RunningTaskInfo info : appTask) {
                    // The loop also rechecks index 0, which has already failed, so 2 means a later
                    // task has one of this package's activities on top.
                    if (info.topActivity.getPackageName().equals(pkgName)) {
                        //activityIsRunning
                        return 2;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 指定名称的进程是否在运行
     */
    public static boolean isProcessRunning(Context context, String pkgName) {

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();

        boolean isAppRunning = false;

        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            // Names must match exactly, so a secondary process such as "pkg:remote" does not
            // count. The loop keeps scanning after a match, which leaves the result unchanged.
            if (appProcess.processName.equals(
                    pkgName)) {
                isAppRunning = true;
            }
        }
        return isAppRunning;
    }


    /**
     * 检测自动旋转是否打开
     */
    public static boolean isAutoRotateOn(Context context) {
        int autoRotateOn = 0;
        try {
            // A value of 1 means auto-rotate is on; if the setting is missing, the value stays 0
            // and the method returns false.
            autoRotateOn = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return (autoRotateOn == 1);
    }


    /**
     * @param context   上下文
     * @param className className    判断的服务名字
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are examined.
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager.getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            // The comparison is against the fully qualified class name from the service's
            // ComponentName, so a simple class name never matches.
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static String getEncryptedDeviceId(){
        // Passes the identifier from getDeviceId through CryptoUtils.encrypt; nothing is cached,
        // so each call recomputes both.
        return CryptoUtils.encrypt(DeviceInfo.getDeviceId());
    }

    public static byte[] getSignKey() {
        return signKey;
    }

    public static void setSignKey(byte[] signKey) {
        DeviceInfo.signKey = signKey;
    }
}
