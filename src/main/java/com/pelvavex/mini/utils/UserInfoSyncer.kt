package com.pelvavex.mini.utils

import com.dalrotia.tikulib.sdk.TikuSdkUtil
import com.pelvavex.live.util.PelvavexLiveSDK
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.UserInfoCallback
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.remote.AppConfig

class UserInfoSyncer : UserInfoCallback {
    override fun onUserInfoLoaded(infoVo: UserInfoVo) {
        // The question bank signs the user in by phone only in the official environment; the SDK
        // init below runs in every environment.
        if (AppConfig.isOfficial())//只有正式环境才初始化题库
            TikuSdkUtil.getTokenData(AccountUtils.getPhone())
        SdkInitHelper.initSdk(App.instance())
    }

    override fun onRequestComplete() {
        PelvavexLiveSDK.logout()//登出直播
    }
}
