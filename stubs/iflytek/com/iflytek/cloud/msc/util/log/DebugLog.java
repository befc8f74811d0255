// Stands in for the iFlytek speech SDK's DebugLog (the SDK is not served): logs what the SDK's view code catches.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public class DebugLog {
    public static void LogE(Throwable e) {
        Log.e("DebugLog", "", e);
    }
}
