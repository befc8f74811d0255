/*
 * Initializes the SDK from the application and, when an account is stored, registers that user
 * with it. The SdkUiParams are built from AppConfig, the stored account and the app version, then
 * passed to SdkUtil.initSdk. SdkUtil.setUserInfo and the saved LoginModel use the same account
 * object read once at the start, so all of them describe one sign-in.
 */
package com.pelvavex.mini.utils

import android.app.Application
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.data.bean.CurrentUserInfo
import com.dalrotia.tikulib.utils.UserInfoUtils2
import com.meldera.tikusso.resp.model.LoginModel
import com.meldera.tikusso.resp.model.UserInfoModel
import com.meldera.tikusso.resp.model.UserModel
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.NetworkUtils
import com.pelvavex.mini.model.remote.AppConfig
import landaria.bean.SdkUiParams

object SdkInitHelper {

    fun initSdk(application: Application) {
        val sdkUiParams = SdkUiParams()
        // Any environment other than exactly "Official" (case-sensitive) selects the test service.
        val isTestService = AppConfig.environment != "Official"
        sdkUiParams.app_sercret = "YOUR_APP_SECRET"
        sdkUiParams.appid = "YOUR_APP_ID"
        val account = AccountUtils.getUserInfo()
        // Null when nobody is signed in; the SDK is still initialized, only without a token.
        sdkUiParams.ssoToken = account?.ssoToken
        sdkUiParams.channel = 21
        sdkUiParams.version = NetworkUtils.getAppVersion(application)
        SdkUtil.initSdk(application, isTestService, sdkUiParams)
        SdkUtil.setShareBtnVisible(true)
        // Skipped entirely with no stored account, so a signed-out start sets no SDK user and
        // saves no login model.
        account?.let {
            SdkUtil.setUserInfo(CurrentUserInfo(it.omcmsUserId, it.telphone.orEmpty(), false))
            // The question bank keeps the same SSO sign-in (token and user) for its profile edits.
            UserInfoUtils2.saveLoginModel(LoginModel().apply {
                token = it.ssoToken
                user = UserModel().apply {
                    id = it.omcmsUserId
                    info = UserInfoModel().apply { phone = it.telphone; nickName = it.nickName }
                }
            })
        }
    }
}
