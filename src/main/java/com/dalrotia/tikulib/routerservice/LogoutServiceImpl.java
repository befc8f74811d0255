/*
 * An ARouter service registered at the logout path turns a numeric type into a notice for
 * SdkListenerHub: 0 sends logout and 1 sends login. init only stores the Context.
 */
package com.dalrotia.tikulib.routerservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrotia.router.ExerciseLogoutService;
import com.dalrotia.tikulib.sdk.SdkListenerHub;

/**
 * Describe: 外部应用logut服务
 */
@Route(path = "/question/user/logout")
public class LogoutServiceImpl implements ExerciseLogoutService {

    public Context context;

    @Override
    public void logoutByType(int type) {
        // Any other type value matches no case and does nothing.
        switch (type){
            case 0: //注销
                SdkListenerHub.getInstance().notifyLogout();
                break;
            case 1: //重新登录
                SdkListenerHub.getInstance().notifyLogin();
                break;
        }
    }

    @Override
    public void init(Context context) {
        // logoutByType does not read the stored context.
        this.context = context;
    }
}
