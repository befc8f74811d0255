/*
 * Logging entry points with empty bodies, so every message is dropped; DEBUG_ENABLED and
 * BANNER_TAG are not read in this class.
 */
package app.config2;

public class BannerLog {

    public static final boolean DEBUG_ENABLED = false;

    public static final String BANNER_TAG = "banner_log";

    public static void logVerbose(String message) {
    }

    public static void logDebug(String message) {
    }

    public static void logInfo(String message) {
    }

    public static void logWarn(String message) {
    }

    public static void logError(String message) {
    }

}
