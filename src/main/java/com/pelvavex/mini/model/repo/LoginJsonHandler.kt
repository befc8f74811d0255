/*
 * Acts as a flatMap step after a login call. A successful login triggers an SSO lookup by the
 * phone number given at construction. The same response object is then emitted with the SSO token
 * and user id written into its user info.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo

import io.reactivex.Single
import io.reactivex.SingleSource

class LoginJsonHandler(private val repo: UserRepo, private val tel: String) :
    (BaseJson<LoginInfo>) -> SingleSource<out BaseJson<LoginInfo>> {
    override fun invoke(json: BaseJson<LoginInfo>): SingleSource<out BaseJson<LoginInfo>> {
        if (json.isSuccess) {
            return repo.getSsoInfo(tel).flatMap { info ->
                if (info.isSuccess) {
                    info.data?.let { data ->
                        json.data?.userInfoVo?.apply {
                            ssoToken = data.token
                            omcmsUserId = data.user.id
                        }
                    }
                    Single.just(json)
                } else {
                    // A failed SSO lookup fails the whole chain even though the login itself
                    // succeeded, and a failed login skips the lookup entirely.
                    Single.error(Throwable("登录失败！sso参数错误"))
                }
            }
        } else {
            return Single.just(json)
        }
    }
}
