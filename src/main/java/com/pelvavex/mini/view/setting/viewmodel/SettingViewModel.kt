package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableBoolean
import com.dalrotia.tikulib.sdk.TikuSdkUtil
import com.pelvavex.live.util.PelvavexLiveSDK
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

/** 设置: the account's id, password state and phone; log out. */
class SettingViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val user = AccountUtils.liveUser
    val isCloseRecommend = ObservableBoolean()

    /** Logs out: the app's account, the question bank's user and data, the live SDK's user. */
    fun logout() {
        AccountUtils.clearLoginInfo()
        TikuSdkUtil.clearCacheData()
        PelvavexLiveSDK.logout()
    }
}
