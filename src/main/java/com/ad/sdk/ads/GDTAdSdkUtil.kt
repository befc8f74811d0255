/*
 * Sets up the GDT ad SDK and requests native express ads through one lazily created shared
 * instance. The initialized flag turns every init call after the first successful one into a
 * no-op. loadAd asks for a single ad of fixed width and hands the SDK's callbacks to a
 * NativeExpressListener, which passes them on to the caller's GdtLoadListener.
 */
package com.ad.sdk.ads

import android.app.Activity
import android.content.Context
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import kotlin.LazyThreadSafetyMode
import listener.GdtLoadListener

class GDTAdSdkUtil private constructor() {

    /**
     * Set only after GDTAdSdk.init returns, so if init throws, the flag stays false and a later
     * call tries again.
     */
    private var initialized = false

    /**
     * 广点通sdk初始化
     */
    fun init(context: Context, appID: String) {
        if (!initialized) {
            GlobalSetting.setEnableCollectAppInstallStatus(false)
            GDTAdSdk.init(context, appID)
            initialized = true
        }
    }

    fun loadAd(activity: Activity, width: Int, adID: String, adListener: GdtLoadListener) {
        // Width comes from the caller, and AUTO_HEIGHT lets the height follow the ad's content.
        val adView = NativeExpressAD(activity, ADSize(width, ADSize.AUTO_HEIGHT), adID, NativeExpressListener(adListener))

        // 视频自动播放时静音
        adView.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true)
            .build())

        // 请求一条广告
        adView.loadAD(1)
    }

    companion object {

        /**
         * 单例模式
         */
        val instance: GDTAdSdkUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GDTAdSdkUtil()
        }
    }

}
