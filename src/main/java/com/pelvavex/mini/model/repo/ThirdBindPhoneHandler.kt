/*
 * Maps an SSO lookup result onto a login response captured at construction. Success copies the SSO
 * token into that response and emits it, and failure becomes an error.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.SsoInfo

import io.reactivex.Single
import io.reactivex.SingleSource

class ThirdBindPhoneHandler(private val json: BaseJson<LoginInfo>) :
    (BaseJson<SsoInfo>) -> SingleSource<out BaseJson<LoginInfo>> {
    override fun invoke(info: BaseJson<SsoInfo>): SingleSource<out BaseJson<LoginInfo>> {
        if (info.isSuccess) {
            info.data?.let { data ->
                json.data?.userInfoVo?.apply {
                    // Only the token is copied here, so the user id keeps whatever value the login
                    // response already had.
                    ssoToken = data.token
                }
            }
            return Single.just(json)
        } else {
            return Single.error(Throwable("登录失败！sso参数错误"))
        }
    }
}
