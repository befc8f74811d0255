// Stand-in for the Umeng push vendor channel org.android.agoo.mezu: registration is taken; no push arrives.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
