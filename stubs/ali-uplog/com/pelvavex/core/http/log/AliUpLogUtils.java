package com.pelvavex.core.http.log;

import android.content.Context;

/**
 * The SDK's upload of its request logs to the log service (a host that is not rebuilt here): a plain stand-in,
 * started by SDKUtil.initSDK, that sends nothing.
 */
public class AliUpLogUtils {
    private static final AliUpLogUtils INSTANCE = new AliUpLogUtils();

    public static AliUpLogUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
