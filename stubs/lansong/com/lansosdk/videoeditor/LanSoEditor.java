// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): setup; no native editor loads here.
package com.lansosdk.videoeditor;

import android.content.Context;

public class LanSoEditor {
    public static void initSDK(Context context, String key) {
    }
}
