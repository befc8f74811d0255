// Stand-in for the Umeng push vendor channel org.android.agoo.xiaomi: registration is taken; no push arrives.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
