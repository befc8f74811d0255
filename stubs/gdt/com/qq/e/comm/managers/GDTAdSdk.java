// Stand-in for GDT (Tencent) ads, com.qq.e: init is taken; no ad is served here.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
