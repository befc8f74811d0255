/*
 * Used after a login request whose phone number is known up front. On success it chains an SSO
 * lookup for that number and copies the token and user id into the login response. SSO failure
 * turns into an error.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo

import io.reactivex.Single
import io.reactivex.SingleSource

class QuickLoginHandler(private val repo: UserRepo, private val tel: String) :
    (BaseJson<LoginInfo>) -> SingleSource<out BaseJson<LoginInfo>> {
    override fun invoke(json: BaseJson<LoginInfo>): SingleSource<out BaseJson<LoginInfo>> {
        if (json.isSuccess) {
           return repo.getSsoInfo(tel).flatMap { info ->
                if (info.isSuccess) {
                    // If the SSO response has no data, or the login has no user info, nothing is
                    // copied and the login response is still emitted as is.
                    info.data?.let { data ->
                        json.data?.userInfoVo?.apply {
                            ssoToken = data.token
                            omcmsUserId = data.user.id
                        }
                    }
                    Single.just(json)
                } else {
                    Single.error(Throwable("登录失败！sso参数错误"))
                }
            }
        } else {
            return Single.just(json)
        }
    }
}
