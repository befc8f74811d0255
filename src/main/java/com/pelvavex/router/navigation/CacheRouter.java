package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The offline-cache screens, by their routes. */
public class CacheRouter {
    public static void open(Context context) {
        ARouter.getInstance().build("/course_cache/OfflineCacheActivity").navigation(context);
    }

    public static void toDownloading(Context context) {
        RouterNavigator.toDownloadingActivity(context);
    }
}
