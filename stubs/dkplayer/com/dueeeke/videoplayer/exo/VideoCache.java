// Stand-in for DKPlayer's VideoCache (com.dueeeke): nothing is cached here, so there is nothing to remove.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

public class VideoCache {
    private static VideoCache sInstance;

    public static synchronized VideoCache getInstance(Context context) {
        if (sInstance == null) sInstance = new VideoCache();
        return sInstance;
    }

    public void removeResource(String url) {
    }
}
