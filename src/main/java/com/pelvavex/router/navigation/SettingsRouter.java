package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The course SDK's settings (where caching over mobile data is allowed), by its route; that screen is not in this tree. */
public class SettingsRouter {
    public static void open(Context context) {
        ARouter.getInstance().build("/settings/SettingsActivity").navigation(context);
    }
}
