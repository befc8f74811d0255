package com.pelvavex.router.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** The course SDK's sign-in (AccountUtil's account), by its route; that screen is not in this tree. */
public class LoginNavigator {
    public static void toLogin(Context context) {
        ARouter.getInstance().build("/login/LoginActivity").navigation(context);
    }
}
