/*
 * Turns the SDK's native express callbacks into GdtLoadListener events. A loaded ad is rendered
 * first, and only a successful render hands a view to the caller. Both load failures and render
 * failures reach onAdFailed as message strings. Clicks and closes are passed on, while exposure
 * and leaving the app are ignored. Each event that is passed on is also logged as a warning.
 */
package com.ad.sdk.ads

import adsdk.log.AdLogger
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import listener.GdtLoadListener

class NativeExpressListener(private val adListener: GdtLoadListener) : NativeExpressAD.NativeExpressADListener {

    /**
     * 广告被点击
     */
    override fun onADClicked(adView: NativeExpressADView?) {
        AdLogger.logWarning("onADClicked:")
        adListener.onAdClicked(adView)
    }

    /**
     * 广告被关闭
     */
    override fun onADClosed(adView: NativeExpressADView?) {
        AdLogger.logWarning("onADClosed:")
        adListener.onADClosed()
    }

    /**
     * 广告展示
     */
    override fun onADExposure(adView: NativeExpressADView?) {}

    /**
     * 广告加载完毕
     */
    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
        if (adList != null) {
            // Only the first ad is rendered, which matches the single ad requested by loadAD(1); a
            // null list is ignored, and then the caller gets no callback.
            adList[0].render()
            AdLogger.logWarning("onADLoaded: 开始渲染")
        }
    }

    /**
     * 广告已经离开应用（如跳转到外部浏览器）
     */
    override fun onADLeftApplication(adView: NativeExpressADView?) {}

    /**
     * 请求广告失败
     */
    override fun onNoAD(error: AdError?) {
        AdLogger.logWarning("onNoAD:${error?.errorMsg}")
        // With a null error, the safe call yields null and toString turns it into the text "null",
        // so the caller still gets a string.
        adListener.onAdFailed(error?.errorMsg.toString())
    }

    /**
     * render成功
     */
    override fun onRenderSuccess(adView: NativeExpressADView?) {
        // A null view is dropped without notice, so the caller's onRenderSuccess only ever
        // receives a non-null view.
        if (adView != null) {
            AdLogger.logWarning("onRenderSuccess: 渲染广告成功")
            adListener.onRenderSuccess(adView)
        }
    }

    /**
     * render失败
     */
    override fun onRenderFail(adView: NativeExpressADView?) {
        AdLogger.logWarning("onRenderFail: 渲染广告失败")
        adListener.onAdFailed("渲染广告失败：")
    }
}
