/*
 * Static logging entry points for five levels, with a fixed tag and a debug flag set to false;
 * every method body is empty, so calls have no effect.
 */
package app.log;

/**
 * 日志工具类
 */
public class LogUtil {
    public static final boolean debugEnabled = false;
    public static final String logTag = "cube_log";

    public static void logVerbose(String item) {
    }

    public static void logDebug(String item) {
    }

    public static void logInfo(String item) {
    }

    public static void logWarn(String item) {
    }

    public static void logError(String item) {
    }
}
