package app.build;

import app.util.Logger;
import config.AppConfig;

/** Build switches read at start-up: debug follows the SDK's debug setting. */
public class BuildFlags {
    public static boolean isDebug() {
        return AppConfig.isDebug();
    }

    public static void setDebug(boolean debug) {
        AppConfig.setDebug(debug);
    }

    /** The SDK's log follows the debug switch. */
    public static void init() {
        Logger.isDebug = isDebug();
    }
}
