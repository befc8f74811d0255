package com.pelvavex.mini.view.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Single

/**
 * Login by SMS code, as a visitor or by QQ/WeChat. loadingStatus: 0 shows the loading dialog;
 * authStatus: 2 started, 1 authorized, -1 failed, -2 cancelled.
 */
class LoginViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val phone = ObservableField("")
    val code = ObservableField("")

    /** The user and privacy agreement is accepted. */
    val isReaded = MutableLiveData(false)
    val agreed get() = isReaded

    /** The app started on the login page (no main page yet): the visitor entry shows, back does not. */
    val isFirstEnter = ObservableBoolean(AccountUtils.mainPageCount() == 0)

    val loadingStatus get() = loading
    val authStatus = MutableLiveData<Int>()

    private var platform: SHARE_MEDIA? = null
    private var platformUser: Map<String, String> = emptyMap()

    val authListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            authStatus.postValue(2)
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            this@LoginViewModel.platform = platform
            platformUser = data
            authStatus.postValue(1)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            authStatus.postValue(-1)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            authStatus.postValue(-2)
        }
    }

    fun sendCode(): Single<BaseJson<Any>> = userRepo.sendCode(phone.get() ?: "")

    fun login(): Single<BaseJson<LoginInfo>> = userRepo.login(phone.get() ?: "", code.get() ?: "")

    fun visitorLogin(): Single<BaseJson<UserInfoVo>> = userRepo.visitorLogin()

    fun thirdPartyLogin(): Single<BaseJson<LoginInfo>> {
        val json = JsonObject()
        json.addProperty("platform", platform?.name)
        platformUser.forEach { (key, value) -> json.addProperty(key, value) }
        return userRepo.thirdPartyLogin(json)
    }
}
