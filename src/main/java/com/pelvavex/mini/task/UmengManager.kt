/*
 * Initializes Umeng analytics, sharing and push in one of two stages, chosen by the stored
 * "sp_agree_enter" preference. Until that flag is true, init only pre-initializes with the app key
 * and channel. Once it is true, the full setup runs: it configures WeChat, Weibo and QQ sharing,
 * registers the push agent with NotificationHandler and the Huawei, Xiaomi, Meizu, Oppo and Vivo
 * channels, and registers with the WeChat API. The hasPreInit and hasInit flags keep each stage to
 * one run per process. A later call after the flag turns true can still move from pre-init to full
 * init.
 */
package com.pelvavex.mini.task

import android.app.Application
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.common.base.config.env.AppConfig
import lib.common.base.event.DeviceTokenEvent
import lib.common.base.helper.prefs.SpHelper
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus

/**
 * UMENG 初始化
 */
object UmengManager {

    /**
     * Set once preInitUmeng has been called. It blocks repeat pre-inits, but it never blocks the
     * full init.
     */
    private var hasPreInit = false
    private var hasInit = false

    fun init(context: Application) {
        if (!SpHelper.sp.get("sp_agree_enter", false)) {//用户未同意隐私，提前初始化
            // Once the full init has run, a pre-init request is ignored even if the flag reads
            // false again.
            if (hasPreInit || hasInit) {
                return
            }
            hasPreInit = true
            preInitUmeng(context)
        } else {
            // Repeated calls after agreement are no-ops. Only the first one reaches initUmeng.
            if (hasInit) {
                return
            }
            hasInit = true
            initUmeng(context)
        }
    }

    /**
     * Tells callers whether the full, post-agreement setup has been started.
     */
    fun getHasInit(): Boolean = hasInit

    private fun initUmeng(application: Application) {
        // In both branches the channel is the umeng_channel resource for release builds and "dev"
        // otherwise.
        if (AppConfig.getDomain() == "https://app.example/") {
            UMConfigure.init(application, application.getString(R.string.umeng_appkey), if (AppConfig.isRelease()) application.getString(R.string.umeng_channel) else "dev", UMConfigure.DEVICE_TYPE_PHONE, application.getString(R.string.umeng_msgkey))
        } else {
            UMConfigure.init(application, application.getString(R.string.umeng_appkey), if (AppConfig.isRelease()) application.getString(R.string.umeng_channel) else "dev", UMConfigure.DEVICE_TYPE_PHONE, application.getString(R.string.umeng_msgkey))
        }
        //使用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        UMConfigure.setProcessEvent(true)//支持多进程打点
        UMConfigure.setLogEnabled(false)

        //各平台分享配置
        PlatformConfig.setWeixin(application.getString(R.string.APP_ID_WX), application.getString(R.string.APP_WECHAT_SECRET))

        PlatformConfig.setSinaWeibo(application.getString(R.string.APP_KEY_WEIBO), application.getString(R.string.APP_SECRET_WEIBO), application.getString(R.string.REDIRECT_URL_WEIBO))
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(application).setShareConfig(umShareConfig)

        PlatformConfig.setQQZone(application.getString(R.string.APP_ID_QQ), application.getString(R.string.APP_KEY_QQ))
        val mPushAgent = PushAgent.getInstance(application)

        //设置包名
        mPushAgent.resourcePackageName = "com.pelvavex.mini"

        //应用在前台时显示推送消息
        mPushAgent.isNotificationOnForeground = true

        // Limits how many of this app's push notifications are displayed at once.
        mPushAgent.displayNotificationNumber = 2

        // On success the device token is saved to preferences. DeviceTokenEvent is posted 2000 ms
        // later on GlobalScope; the event carries no token, so the token is available only from
        // the saved preference.
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //保存deviceToken
                SpHelper.sp["sp_device_token"] = deviceToken
                GlobalScope.launch {
                    delay(2000)
                    EventBus.getDefault().post(DeviceTokenEvent())
                }
            }

            // A failed registration is ignored: no retry is made, and any previously saved token
            // stays in place.
            override fun onFailure(code: String, msg: String) {
            }
        })
        // Every push message received after this point goes through NotificationHandler before it
        // is displayed.
        mPushAgent.messageHandler = NotificationHandler()

        // Registers the device-vendor push channels alongside the Umeng push agent, using each
        // vendor's app id and key from string resources where needed.
        HuaWeiRegister.register(application)
        MiPushRegistar.register(application, application.getString(R.string.APP_ID_MI),  application.getString(R.string.APP_KEY_MI))
        MeizuRegister.register(application, application.getString(R.string.APP_ID_MEIZU),  application.getString(R.string.APP_KEY_MEIZU))
        OppoRegister.register(application, application.getString(R.string.APP_ID_OPPO), application.getString(R.string.APP_KEY_OPPO))
        VivoRegister.register(application)

        // The WeChat API is created with the same app id that is passed to
        // PlatformConfig.setWeixin above.
        val wxApi = App.wxRegister()
        val api = WXAPIFactory.createWXAPI(application, application.getString(R.string.APP_ID_WX))
        wxApi.registerApp(api)
    }

    /**
     * Runs before the privacy agreement. It only pre-initializes with the key and channel and sets
     * up no push, sharing or analytics page mode.
     */
    private fun preInitUmeng(application: Application) {
        if (AppConfig.getDomain() == "https://app.example/") {
            UMConfigure.preInit(application, application.getString(R.string.umeng_appkey), if (AppConfig.isRelease()) application.getString(R.string.umeng_channel) else "dev")
        } else {
            UMConfigure.preInit(application, application.getString(R.string.umeng_appkey), if (AppConfig.isRelease()) application.getString(R.string.umeng_channel) else "dev")
        }
    }

}
