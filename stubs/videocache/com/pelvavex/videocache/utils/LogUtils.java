package com.pelvavex.videocache.utils;

/**
 * Stand-in for the video cache's log switch.
 */
public class LogUtils {
    private static boolean sLogEnabled;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
