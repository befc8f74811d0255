package com.pelvavex.router.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/** The online video player (a fragment), by its route. */
public class VideoFragmentRouter {
    public static Fragment getFragment(Context context) {
        return (Fragment) ARouter.getInstance().build("/VIDEO/FRAGMENT").navigation(context);
    }
}
