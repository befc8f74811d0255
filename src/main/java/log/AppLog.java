package log;

import android.util.Log;

/** Log of the live and download screens: printed only after setLogEnabled(true). */
public class AppLog {
    private static boolean enabled;

    public static void setLogEnabled(boolean logEnabled) {
        enabled = logEnabled;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }
}
