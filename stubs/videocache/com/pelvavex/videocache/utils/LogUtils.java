// Stand-in for the video cache's log switch.
package com.pelvavex.videocache.utils;

public class LogUtils {
    private static boolean sLogEnabled;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }
}
