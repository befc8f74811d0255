// Stand-in for the Umeng push vendor channel org.android.agoo.huawei: registration is taken; no push arrives.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
