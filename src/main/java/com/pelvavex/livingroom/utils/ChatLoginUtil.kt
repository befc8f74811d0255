/*
 * Logs into the IM service with the account and token from ChatModule and watches the IM online
 * status. A status the SDK will not recover from by itself triggers one more loginIm call; the
 * next such status posts a KickOutEvent instead. LOGINED uses up that retry and tells ChatModule
 * the IM is logged in.
 */
package com.pelvavex.livingroom.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.pelvavex.coreframework.utils.LogUtils
import com.pelvavex.live.event.KickOutEvent
import com.pelvavex.live.moduler.ChatModule
import org.greenrobot.eventbus.EventBus

/**
 * IM登录的辅助类
 */
class ChatLoginUtil : Observer<StatusCode> {

    companion object {
        /**
         * Not synchronized, so the first access should happen on one thread.
         */
        val instance: ChatLoginUtil by lazy(LazyThreadSafetyMode.NONE) { ChatLoginUtil() }
    }

    private var requestNum: Int = 0

    /**
     * Allows one automatic retry; it is set to false by the retry or by a successful login and set
     * back only by initStatus.
     */
    private var isFirstLoginIm: Boolean = true

    /**
     * IM登录
     */
    fun loginIm() {
        // The result arrives in LoginCallback, while status changes arrive in onEvent once
        // obserChatLoginStatus(true) has been called.
        NIMClient.getService(AuthService::class.java)
                .login(LoginInfo(ChatModule.getAccount(), ChatModule.getToken()))
                .setCallback(LoginCallback())
    }

    /**
     * 订阅IM登录状态
     */
    fun obserChatLoginStatus(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(this, register)
    }


    /**
     * Call this before a new session so it gets its single retry again.
     */
    fun initStatus() {
        requestNum = 0
        isFirstLoginIm = true
    }

    /**
     * 聊天登录状态监听
     */
    override fun onEvent(t: StatusCode?) {
        LogUtils.debugInfo("Im当前状态" + t)
        try { //状态返回异常处理
            // A null status throws here, and the catch below logs it.
            if (t?.wontAutoLogin()!!) {
                LogUtils.debugInfo("Im当前状态" + t.toString())
                if (isFirstLoginIm) {  //第一次登录失败后重连一次
                    isFirstLoginIm = false
                    loginIm()
                } else
                    EventBus.getDefault().post(KickOutEvent("账号在异地登录"))
            } else if (t == StatusCode.LOGINED) {
                isFirstLoginIm = false
                ChatModule.getInstance().onImLoggedIn()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("IM登录状态返回异常")
        }
    }

}
