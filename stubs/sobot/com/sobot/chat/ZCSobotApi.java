// Stand-in for the Sobot customer-service SDK (com.sobot.chat): init is taken; no service is reached, so no
// message or unread count arrives.
package com.sobot.chat;

import android.content.Context;

public class ZCSobotApi {
    public static void initSobotSDK(Context context, String appKey, String partnerId) {
    }
}
