// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.TimeFormatUtils (milliseconds as mm:ss).
package com.zhaoss.weixinrecorded.util;

import java.util.Locale;

public class TimeFormatUtils {
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
