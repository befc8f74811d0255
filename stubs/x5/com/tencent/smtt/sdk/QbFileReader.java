// Stand-in for X5's QbSdk.openFileReader (com.tencent.smtt.sdk), which the served tbssdk lacks: no document
// reader runs here, so opening answers -1 and the callback is told "not available".
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;

public final class QbFileReader {
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        if (callback != null) callback.onReceiveValue("not available");
        return -1;
    }
}
