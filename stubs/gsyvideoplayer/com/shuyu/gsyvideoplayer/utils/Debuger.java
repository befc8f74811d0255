// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String msg) {
        Log.e("GSYVideoPlayer", msg);
    }
}
