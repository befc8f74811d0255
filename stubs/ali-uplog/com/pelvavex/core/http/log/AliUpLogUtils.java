// Stand-in for the course SDK's upload of its request logs to the log host: started by SDKUtil.initSDK, it sends
// nothing.
package com.pelvavex.core.http.log;

import android.content.Context;

public class AliUpLogUtils {
    private static final AliUpLogUtils INSTANCE = new AliUpLogUtils();

    public static AliUpLogUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
