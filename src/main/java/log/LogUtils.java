package log;

import android.util.Log;

/** Log of the HTTP client: printed only while ENABLED is set. */
public class LogUtils {
    public static boolean ENABLED = false;

    public static void printLog(String tag, String msg) {
        if (ENABLED) Log.d(tag, msg);
    }

    public static void printJson(String tag, String json) {
        printLog(tag, json);
    }
}
