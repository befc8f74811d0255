/*
 * Receives the result of the login request from ChatLoginUtil.loginIm and only logs it; the
 * failure code is not logged.
 */
package com.pelvavex.livingroom.utils

import com.blankj.utilcode.util.LogUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

/**
 * 登录回调
 */
class LoginCallback : RequestCallback<LoginInfo> {

    override fun onSuccess(param: LoginInfo?) {
        LogUtils.e("IM登录成功")
    }

    override fun onFailed(code: Int) {
        LogUtils.e("IM登录失败")
    }

    override fun onException(exception: Throwable?) {
        LogUtils.e("IM登录异常" + exception)
    }
}
