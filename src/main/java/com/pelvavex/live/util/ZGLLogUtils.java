/*
 * Provides logging helpers: e prints at debug level under one shared tag, and eas also queues the
 * line in ZGLLogManager for the log file.
 */
package com.pelvavex.live.util;

import log.AppLog;

public class ZGLLogUtils extends AppLog {

    public static void eas(String tag, String msg) {
        e(tag, msg);
        ZGLLogManager.getInstance().addLog(tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        AppLog.d("PelvavexLiveSDK", tag + " " + msg);
    }
}
