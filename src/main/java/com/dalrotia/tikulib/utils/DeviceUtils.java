/*
 * Static device and file helpers. They query installed packages, processes, services and tasks
 * through PackageManager and ActivityManager, format sizes, measure folders, choose a cache path
 * and build a hardware-derived device id. xorFileHeader and restoreFileHeader share the static
 * cachedHeader: the first XORs a file's leading bytes in place and keeps the originals, and the
 * second writes them back. So restoring a file must happen before any other file is scrambled.
 * getEncodedDeviceId builds on getDeviceId.
 */
package com.dalrotia.tikulib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalrotia.tikulib.sdk.TikuSdkUtil;

import app.config3.StoragePaths;
import app.util.CryptoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 设备工具类
 */
public class DeviceUtils {

    /**
     * 判断某应用是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty name returns false at once.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageInfo info = null;
        try {
            // A missing package throws NameNotFoundException, which is printed and leaves info
            // null, so the result is false.
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info == null) {
            return false;
        }
        return true;
    }

    /**
     * A single process-wide slot holding the original bytes from the last successful xorFileHeader
     * call. A later call replaces it, and because it is public it can also be set directly.
     */
    public static byte[] cachedHeader;

    /**
     * 进行最简单的随机数异或修改头部
     */
    public static boolean xorFileHeader(String prvPath) {
        // At most the first 8192 bytes are processed; a shorter file is handled in full.
        int length = 8 * 1024;
        byte[] header = new byte[length];
        byte[] desHeader = new byte[length];
        try {
            File prvFile = new File(prvPath);
            if (prvFile.exists()) {
                InputStream inputStream = new FileInputStream(prvFile);
                int read = 0;
                try {
                    int n;
                    // read() may return fewer bytes than requested, so the loop keeps filling
                    // until 8192 bytes or end of file. Afterwards read holds the real count, which
                    // is 0 for an empty file.
                    while (read < length && (n = inputStream.read(header, read, length - read)) > 0) {
                        read += n;
                    }
                } finally {
                    inputStream.close();
                }
                // XORing twice with the same value gives back the byte, for example 0x41 ^ 5 =
                // 0x44 and 0x44 ^ 5 = 0x41. restoreFileHeader writes the cached originals instead
                // of XORing again.
                byte randomCode = 5;
                for (int i = 0; i < read; i++) {
                    desHeader[i] = (byte) (header[i] ^ randomCode);
                }
                RandomAccessFile outFile = new RandomAccessFile(prvPath, "rw");
                try {
                    outFile.seek(0);
                    // Only the first read bytes are overwritten in place; the rest of the file and
                    // its length are unchanged.
                    outFile.write(desHeader, 0, read);
                } finally {
                    outFile.close();
                }
                // The cached copy is trimmed to read bytes, so a restore writes back exactly the
                // range that was replaced. It is stored only after the write has completed.
                setCachedHeader(Arrays.copyOf(header, read));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // false means the file did not exist or an exception was caught.
        return false;
    }

    /**
     * 恢复文件头部
     *
     * @param prvPath 待恢复文件指定字节数
     */
    public static void restoreFileHeader(String prvPath) {
        try {
            File f = new File(prvPath);
            // Restores only when a cached header exists and is at most 8192 bytes long; otherwise
            // nothing is written and no error is reported.
            if (f.exists() && getCachedHeader() != null && getCachedHeader().length <= 8 * 1024) {
                // cachedHeader is not cleared afterwards, so a second restore writes the same
                // bytes again.
                int length = getCachedHeader().length;
                byte[] header = getCachedHeader();
                RandomAccessFile outFile = new RandomAccessFile(prvPath, "rw");
                try {
                    outFile.seek(0);
                    outFile.write(header, 0, length);
                } finally {
                    outFile.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatSize(long sizeB) {
        // "#.00" always shows two decimals and drops a leading zero. For example, 512 gives
        // "512.00B", 1536 gives "1.50KB" and 0 gives ".00B"; the largest unit is suffixed "G".
        DecimalFormat df = new DecimalFormat("#.00");
        String formattedSize;
        if (sizeB < 1024) {
            formattedSize = df.format((double) sizeB) + "B";
        } else if (sizeB < 1024 * 1024) {
            formattedSize = df.format((double) sizeB / 1024) + "KB";
        } else if (sizeB < 1024 * 1024 * 1024) {
            formattedSize = df.format((double) sizeB / 1024 / 1024) + "MB";
        } else {
            formattedSize = df.format((double) sizeB / 1024 / 1024 / 1024) + "G";
        }
        return formattedSize;
    }

    public static String getMetaData(String key) {
        // Reads a string from the application's manifest meta-data. The result is null for an
        // empty key, missing meta-data, a missing key, or a value that is not a string.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String metaData = null;
        try {
            PackageManager packageManager = DisplayUtils.getAppContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(DisplayUtils.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        metaData = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    /**
     * 计算文件夹大小
     */
    public static long getFolderSize(File folder) {
        // null or a non-directory returns 0.
        if (folder == null) {
            return 0;
        }
        if (!folder.isDirectory()) {
            return 0;
        }
        long size = 0;
        try {
            // Subdirectories are summed recursively. If listFiles returns null, the loop throws,
            // and the catch keeps the total gathered so far at that level.
            File[] files = folder.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += file.length();
                    size += getFolderSize(file);
                }
            }
        } catch (Exception e) {
        }
        return size;
    }

    public static String getCachePath() {
        String savePath = "";
        // Prefers the app-specific external directory "zgtk" when external storage is mounted or
        // not removable, and falls back to the internal cache directory when that is null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File cacheDir = TikuSdkUtil.getApplication().getExternalFilesDir("zgtk");
            if (cacheDir != null) {
                savePath = cacheDir.getPath();
            } else {
                savePath = TikuSdkUtil.getApplication().getCacheDir().getPath();
            }
        } else {
            savePath = TikuSdkUtil.getApplication().getCacheDir().getPath();
        }
        try {
            File saveDirFile = new File(savePath);
            if (!saveDirFile.exists()) {
                // A failure to create the directory is ignored; the path is returned anyway.
                saveDirFile.mkdirs();
            }
        } catch (Exception e) {
        }
        // The path returned always ends with a separator. StoragePaths.pellemexDir is returned only
        // if no path was found.
        if (!TextUtils.isEmpty(savePath)) {
            return savePath + File.separator;
        }
        return StoragePaths.pellemexDir;
    }

    public static String getDeviceModel() {
        // Model and brand are joined without a separator, so MODEL "M1" and BRAND "B" give "M1B".
        return Build.MODEL + Build.BRAND;
    }

    /**
     * 根据设备硬件信息生成uuid
     */
    public static String getDeviceId() {
        // 以"35"开头，拼接各项硬件信息长度的个位数
        String deviceId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY
                .length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build
                .PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        // deviceId is "35" followed by one digit for each of 13 fields, 15 characters in all. For
        // example, a BOARD of length 12 contributes 2. Its hash becomes the UUID's high 64 bits,
        // and the serial's hash the low bits.
        String serial = "";
        try {
            Class serialClass = Build.class;
            // SERIAL is read by reflection. The id stays the same across calls as long as these
            // build fields and the serial don't change.
            Field serialField = serialClass.getField("SERIAL");
            serial = serialField.get(null).toString();
            return new UUID(deviceId.hashCode(), serial.hashCode()).toString();
        } catch (Exception ex) {
            // If the serial cannot be read, the literal "serial" is hashed instead, so the result
            // then depends only on deviceId.
            serial = "serial";
            return new UUID(deviceId.hashCode(), serial.hashCode()).toString();
        }
    }


    /**
     * 判断应用运行后的状态
     * 0 未在任务堆栈中运行
     * 1 处于前台
     * 2 处于后台
     */
    public static int getAppForegroundLevel(Context mContent, String packageName) {
        ActivityManager mActivityManager = (ActivityManager) mContent.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 20 tasks. Returns 1 if the first task's top activity belongs to
        // packageName, 2 if any later task's does, and 0 for none or an empty list.
        List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(20);
        if (!CollectionUtils.isEmpty(tasks)) {
            if (tasks.get(0).topActivity.getPackageName().equals(packageName)) {
                return 1;
            }
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * 判断进程是否存在
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        // Scanning continues after a match; the result is true if any process name equals
        // processName exactly.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    /**
     * 判断当前系统设置中是否启动了旋转更改选项
     */
    public static boolean isAutoRotateOn(Context context) {
        int flag = 0;
        try {
            // If the setting is missing, the exception is printed and flag stays 0, which reads as
            // off; only the value 1 counts as on.
            flag = android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return flag == 1;
    }

    public static boolean isServiceRunning(Context mContent, String className) {
        if (TextUtils.isEmpty(className))
            return false;
        ActivityManager myManager = (ActivityManager) mContent.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks up to 30 running services, comparing full class names exactly.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().toString().equals(className)) {
                return true;
            }
        }
        return false;
    }


    public static String getEncodedDeviceId() {
        // Encodes the UUID string from getDeviceId, so it is as stable as that id.
        return CryptoUtils.encode(getDeviceId());
    }

    public static byte[] getCachedHeader() {
        // Returns the shared array itself, so changes by the caller alter what restoreFileHeader
        // writes.
        return cachedHeader;
    }

    public static void setCachedHeader(byte[] cachedHeader) {
        DeviceUtils.cachedHeader = cachedHeader;
    }
}
