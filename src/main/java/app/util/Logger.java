package app.util;

import android.util.Log;

/** Log helper: writes to logcat while isDebug is set (the HTTP log follows the same switch). */
public class Logger {
    private static final String TAG = "Logger";
    public static boolean isDebug = false;

    public static void log(String tag, Object msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void log(Object msg) { log(TAG, msg); }

    public static void d(String tag, Object msg) { log(tag, msg); }

    public static void d(Object msg) { log(TAG, msg); }

    public static void debug(String tag, Object msg) { log(tag, msg); }

    public static void debug(Object msg) { log(TAG, msg); }

    public static void i(String tag, Object msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void i(Object msg) { i(TAG, msg); }

    public static void info(Object msg) { i(TAG, msg); }

    public static void n(Object msg) { i(TAG, msg); }

    public static void print(Object msg) { log(TAG, msg); }

    public static void logTag(String tag, Object msg) { log(tag, msg); }

    public static void logValue(Object value) { log(TAG, value); }

    public static void json(String tag, String json) { log(tag, json); }

    public static void error(Object msg) {
        if (isDebug) Log.e(TAG, String.valueOf(msg));
    }
}
