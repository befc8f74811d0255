/*
 * Collects a third-party sign-in result and sends it to the server to bind the account. The
 * listener builds `third` from the callback map and reports each stage through authState.
 * bindThirdParty reads `third`, so it must only run after onComplete, or the lateinit access
 * throws.
 */
package com.pelvavex.mini.view.setting.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ThirdPartyLoginBean
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Single

class ThirdBindViewModel(val repo: UserRepo) : BaseViewModel() {

    lateinit var third: ThirdPartyLoginBean

    // 0 = started, 1 = success, -1 = error, -2 = cancelled
    var authState: MutableLiveData<Int> = MutableLiveData(0)



    var loginAuthListener: UMAuthListener = object : UMAuthListener {

        //授权开始
        override fun onStart(platform: SHARE_MEDIA) {
            // postValue may be called off the main thread, and observers get the value on the main
            // thread.
            authState.postValue(0)
        }

        //授权成功，此处可以获取到授权资料
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: MutableMap<String, String>
        ) {

            third = ThirdPartyLoginBean()
            third.openId = data["uid"]
            // The name keeps only its first 20 characters, so a 25-character name keeps 20, and a
            // missing name becomes an empty string.
            third.nickName = data["name"]?.take(20) ?: ""
            third.headImg = data["iconurl"]
            // 0 = QQ, 1 = WeChat, 2 = other
            third.fromSource =
                when (platform.toString()) {
                    "QQ" -> 0
                    "WEIXIN" -> 1
                    else -> 2
                }

            third.address = data["city"]


            // Success is posted only after `third` is fully set, so an observer reacting to 1 can
            // call bindThirdParty.
            authState.postValue(1)
        }


        //授权失败
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            authState.postValue(-1)
        }

        //授权取消
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            authState.postValue(-2)
        }


    }


    fun bindThirdParty(): Single<BaseJson<Any>> = repo.bindThirdParty(third)


    fun unbindThirdParty(type: Int): Single<BaseJson<Any>> = repo.unbindThirdParty(type)
}
