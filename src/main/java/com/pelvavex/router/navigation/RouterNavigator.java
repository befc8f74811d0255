package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The list of running downloads, by its route. */
public class RouterNavigator {
    public static void toDownloadingActivity(Context context) {
        ARouter.getInstance().build("/course_cache/DownloadingActivity").navigation(context);
    }
}
