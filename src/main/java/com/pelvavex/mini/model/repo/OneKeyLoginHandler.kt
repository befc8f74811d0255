/*
 * Enriches a successful login response with SSO data, taking the phone number from that response
 * rather than from the caller. The token and user id are written into the response's user info
 * before it is re-emitted, and failed logins pass through untouched.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo

import io.reactivex.Single
import io.reactivex.SingleSource

class OneKeyLoginHandler(private val repo: UserRepo) :
    Function1<BaseJson<LoginInfo>, SingleSource<out BaseJson<LoginInfo>>> {
    override fun invoke(json: BaseJson<LoginInfo>): SingleSource<out BaseJson<LoginInfo>> {
        if (json.isSuccess) {
            // Throws NullPointerException if a successful response has no data or no phone number.
            // Inside an RxJava flatMap this surfaces as an error signal.
            val tel = json.data!!.userInfoVo.telphone!!
            var single = repo.getSsoInfo(tel).flatMap { info ->
                if (info.isSuccess) {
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
            return single
        } else {
            return Single.just(json)
        }
    }
}
