/*
 * Routes ad load requests to the TT and GDT SDK helpers, using the placement ids that
 * PelvavexAdsConfig keeps per ad type. init sets up MMKV and the debug flag, then initializes the
 * config. Each loader checks that an ad config exists, looks up the placement id for its ad type
 * and passes the caller's listener to the SDK helper. When the config or the id is absent, banner,
 * feed and GDT loads return without calling the listener.
 */
package ad

import android.app.Activity
import android.content.Context
import com.ad.sdk.ads.GDTAdSdkUtil
import com.ad.sdk.ads.TTAdSdkUtil
import com.ad.sdk.config.PelvavexAdsConfig
import com.tencent.mmkv.MMKV
import config.AppConfig
import listener.AdListener
import listener.AdLoadFailListener
import listener.BannerAdCallback
import listener.GdtLoadListener

/**
 * 统一 广告
 */
object AdManager {

    var debug = false

    /**
     * Must run before any load call, because the loaders do nothing while PelvavexAdsConfig has no
     * adConfig.
     */
    fun init(context: Context, isDebug: Boolean = false) {
        debug = isDebug
        MMKV.initialize(context)
        AppConfig.setDebug(debug)
        PelvavexAdsConfig.instance.initConfig(context)
    }

    fun loadTtBanner(
            context: Activity,
            adWidth: Float,
            adHeight: Float,
            onLoadListener: BannerAdCallback) {
        if (PelvavexAdsConfig.instance.getAdConfig() != null) {
            // When the map has no banner entry, pid is null, no ad is requested and the callback
            // is never invoked.
            val pid = PelvavexAdsConfig.instance.getPlacementIdMap()[PelvavexAdsConfig.instance.adTypeBanner]
            pid?.let { TTAdSdkUtil.instance.loadBannerAd(context, it, 1, adWidth, adHeight, onLoadListener) }
        }
    }

    fun loadTtFeed(
            context: Activity,
            adCount: Int,
            adWidth: Float,
            adHeight: Float = 0f,
            onLoadListener: AdListener
    ) {
        if (PelvavexAdsConfig.instance.getAdConfig() != null) {
            val pid = PelvavexAdsConfig.instance.getPlacementIdMap()[PelvavexAdsConfig.instance.adTypeNative]
            // adHeight defaults to 0f when the caller omits it, and that value is passed on
            // unchanged.
            pid?.let { TTAdSdkUtil.instance.loadNativeAd(context, it, adCount, adWidth, adHeight, onLoadListener) }
        }
    }

    fun loadGdtAd(
            context: Activity,
            adCount: Int,
            onLoadListener: GdtLoadListener
    ) {
        if (PelvavexAdsConfig.instance.getAdConfig() != null) {
            val pid = PelvavexAdsConfig.instance.getPlacementIdMap()[PelvavexAdsConfig.instance.adTypePaster]
            pid?.let { GDTAdSdkUtil.instance.loadAd(context, adCount, it, onLoadListener) }
        }
    }

    fun loadSplashAd(context: Activity, onLoadListener: AdLoadFailListener) {
        if (PelvavexAdsConfig.instance.getAdConfig() == null) {
            // Unlike the other loaders, splash tells the listener when the config is absent, but a
            // missing splash id still returns without any callback.
            onLoadListener.onFail("未获取广告配置 或 初始化失败")
        } else {
            val pid = PelvavexAdsConfig.instance.getPlacementIdMap()[PelvavexAdsConfig.instance.adTypeSplash]
            pid?.let { TTAdSdkUtil.instance.loadSplashAd(context, it, onLoadListener, 3500) }
        }
    }
}
