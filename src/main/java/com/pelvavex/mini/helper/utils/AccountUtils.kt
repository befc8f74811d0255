package com.pelvavex.mini.helper.utils

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelvavex.mini.App
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.utils.UserInfoSyncer
import event.DataChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in account, kept in SharedPreferences: token and user. Login state: 0 signed out,
 * 1 signed in, 2 visitor.
 */
object AccountUtils {
    private const val KEY_TOKEN = "sp_token"
    private const val KEY_USER = "sp_user_info"

    val liveUser = MutableLiveData<UserInfoVo?>(readUser())
    val userInfoLiveData get() = liveUser
    val badgeCount = ObservableInt()
    val cartCount = ObservableInt()

    private fun readUser(): UserInfoVo? {
        val json = SpHelper.getString(KEY_USER)
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserInfoVo::class.java)
    }

    fun getUserInfo(): UserInfoVo? = liveUser.value

    fun getToken(): String = SpHelper.getString(KEY_TOKEN) ?: ""

    fun getLoginState(): Int {
        val user = getUserInfo() ?: return 0
        if (user.loginType == 2) return 2
        return if (getToken().isEmpty()) 0 else 1
    }

    fun loginState(): Int = getLoginState()

    fun isLogin(): Boolean = getLoginState() == 1

    fun getUserType(): Int = getUserInfo()?.userType ?: 0

    fun getPhone(): String = getUserInfo()?.telphone ?: ""

    /** The number of open main pages. */
    fun mainPageCount(): Int = App.instance.getActivities().count { it.javaClass.simpleName == "MainActivity" }

    /** Keeps the user (a visitor login answers with the user alone). */
    fun saveUserInfo(user: UserInfoVo) {
        SpHelper.put(KEY_USER, Gson().toJson(user))
        liveUser.value = user
    }

    /**
     * Keeps the token and user of a login, hands the user to the hosted SDKs (UserInfoSyncer) and
     * tells the screens that the account changed.
     */
    fun saveLoginInfo(info: LoginInfo) {
        SpHelper.put(KEY_TOKEN, info.token)
        saveUserInfo(info.userInfoVo)
        UserInfoSyncer().onUserInfoLoaded(info.userInfoVo)
        EventBus.getDefault().post(DataChangedEvent())
    }

    /** Forgets the token and user of the login (log out) and tells the screens that the account changed. */
    fun clearLoginInfo() {
        SpHelper.remove(KEY_TOKEN)
        SpHelper.remove(KEY_USER)
        liveUser.value = null
        EventBus.getDefault().post(DataChangedEvent())
    }
}
