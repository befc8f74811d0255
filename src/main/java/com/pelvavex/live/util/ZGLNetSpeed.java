package com.pelvavex.live.util;

import android.content.Context;
import android.net.TrafficStats;

/**
 * Download speed of this app: bytes received since the last call, per second.
 */
public class ZGLNetSpeed {
    private long mLastBytes = -1;
    private long mLastTime;

    public String getNetSpeed(Context context) {
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        long now = System.currentTimeMillis();
        long speed = 0;
        if (mLastBytes >= 0 && bytes >= mLastBytes && now > mLastTime) {
            speed = (bytes - mLastBytes) * 1000 / (now - mLastTime) / 1024;
        }
        mLastBytes = bytes;
        mLastTime = now;
        return String.valueOf(speed);
    }
}
