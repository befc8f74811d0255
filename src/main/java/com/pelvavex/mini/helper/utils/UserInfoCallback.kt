package com.pelvavex.mini.helper.utils

import com.pelvavex.mini.model.data.UserInfoVo

/** Told of the signed-in user's info once the app has it, and when its request is complete. */
interface UserInfoCallback {
    fun onUserInfoLoaded(infoVo: UserInfoVo)

    fun onRequestComplete()
}
