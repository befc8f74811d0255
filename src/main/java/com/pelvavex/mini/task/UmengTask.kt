/*
 * Sets up Umeng analytics, crash reporting, social sharing and push at application start, then
 * creates the WeChat API handle. The public init forwards to a private routine that runs as one
 * fixed sequence: UMConfigure.init comes first, because the crash-reporter call right after it
 * needs the reporter that init starts; share platforms are configured next, then push registration
 * with its message handler, the vendor push channels, and finally the WeChat API stored on App. A
 * successful push registration saves the device token through SpHelper and later posts a sticky
 * UserInfoRefreshEvent for subscribers elsewhere. Every key and secret is read from string
 * resources.
 */
package com.pelvavex.mini.task

import android.app.Application
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.SpHelper
import com.pelvavex.mini.model.remote.AppConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus
import events.UserInfoRefreshEvent

fun init(application: Application) {
    initUmengSdk(application)
}

private fun initUmengSdk(application: Application) {
    val umsgKey = when (AppConfig.baseUrl) {
        "https://api.example/" -> application.getString(R.string.umeng_appkey)//正式
        else ->
            application.getString(R.string.umeng_appkey)//开发
    }
    // Outside the official environment the channel is reported as "dev", so those analytics stay
    // apart from release channels; the last argument is the push message secret.
    UMConfigure.init(
        application,
        umsgKey,
        if (AppConfig.isOfficial())
            application.getString(R.string.umeng_channel)
        else
            "dev",
        UMConfigure.DEVICE_TYPE_PHONE,
        application.getString(R.string.umeng_msgkey)
    )
    // UMConfigure.init starts the APM (UMCrash); its remote config request retries without end,
    // opening new connections, while its host does not resolve: the APM keeps its built-in config.
    UMCrash.getReporter()?.setEnableRefreshConfigFromRemote(false)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    UMConfigure.setProcessEvent(true) //支持多进程打点
    UMConfigure.setLogEnabled(false)
    PlatformConfig.setWeixin(
        application.getString(R.string.APP_ID_WX),
        application.getString(R.string.APP_WECHAT_SECRET)
    )
    PlatformConfig.setSinaWeibo(
        application.getString(R.string.APP_KEY_WEIBO),
        application.getString(R.string.APP_SECRET_WEIBO),
        application.getString(R.string.REDIRECT_URL_WEIBO)
    )

    val umShareConfig = UMShareConfig()
    // Asking for authorization when fetching user info makes each share-platform login return
    // fresh user data through UMShareAPI.
    umShareConfig.isNeedAuthOnGetUserInfo(true)
    UMShareAPI.get(application).setShareConfig(umShareConfig)

    PlatformConfig.setQQZone(
        application.getString(R.string.APP_ID_QQ),
        application.getString(R.string.APP_KEY_QQ)
    )
    val mPushAgent: PushAgent = PushAgent.getInstance(application)
    // The resource package is set explicitly so push notification resources resolve against this
    // app package.
    mPushAgent.setResourcePackageName("com.pelvavex.mini")
    //前台显示推送消息
    mPushAgent.setNotificaitonOnForeground(true)
    mPushAgent.displayNotificationNumber = 2
    //注册推送服务 每次调用register方法都会回调该接口
    mPushAgent.register(object : IUmengRegisterCallback {
        // Runs on each successful register call; the stored token replaces any earlier one under
        // the same key.
        override fun onSuccess(deviceToken: String) {
            //注册成功会返回device token
            SpHelper.put("sp_device_token", deviceToken)
            //友盟消息注册结束，发送消息更新用户信息
            GlobalScope.launch {
                delay(3000)
                EventBus.getDefault().postSticky(UserInfoRefreshEvent())//重新同步用户信息
            }
        }

        // A failure is ignored: no token is stored and no refresh event is posted.
        override fun onFailure(s: String, s1: String) {
        }
    })

    //设置消息回调
    mPushAgent.setMessageHandler(NotificationHandler())
    //集成华为推送
    HuaWeiRegister.register(application)
    //集成小米推送
    MiPushRegistar.register(
        application,
        application.getString(R.string.APP_ID_MI),
        application.getString(R.string.APP_KEY_MI)
    )
    //集成魅族推送
    MeizuRegister.register(
        application,
        application.getString(R.string.APP_ID_MEIZU),
        application.getString(R.string.APP_KEY_MEIZU)
    )
    //集成oppo推送
    OppoRegister.register(
        application,
        application.getString(R.string.APP_ID_OPPO),
        application.getString(R.string.APP_KEY_OPPO)

    )
    //集成vivo推送
    VivoRegister.register(application)
    // Uses the same WeChat app id as PlatformConfig.setWeixin, so sharing and direct WeChat calls
    // go to one registered app.
    App.instance.wxApi = (
        WXAPIFactory.createWXAPI(
            application,
            application.getString(R.string.APP_ID_WX)
        )
    )
}
