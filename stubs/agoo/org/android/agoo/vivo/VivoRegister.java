// Stand-in for the Umeng push vendor channel org.android.agoo.vivo: registration is taken; no push arrives.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
