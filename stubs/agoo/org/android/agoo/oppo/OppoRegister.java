// Stand-in for the Umeng push vendor channel org.android.agoo.oppo: registration is taken; no push arrives.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
