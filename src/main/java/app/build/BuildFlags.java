package app.build;

import config.AppConfig;

/** Build switches read at start-up: debug follows the SDK's debug setting. */
public class BuildFlags {
    public static boolean isDebug() {
        return AppConfig.isDebug();
    }
}
