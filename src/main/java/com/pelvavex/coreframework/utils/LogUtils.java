package com.pelvavex.coreframework.utils;

import android.util.Log;

/** The SDK's log: written only when switched on (setLog). */
public class LogUtils {
    private static final String TAG = "CourseSDK";
    private static boolean log;

    public static void setLog(boolean on) {
        log = on;
    }

    public static void debugInfo(String message) {
        debugInfo(TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        if (log) Log.d(tag, message);
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, Object message) {
        if (log) Log.e(tag, String.valueOf(message));
    }
}
