/*
 * Wraps the ad SDK so the app can start it and load splash, banner and native express ads. A
 * lazily created singleton does the work, and each load passes the SDK a listener class that turns
 * SDK callbacks into calls on the app's own listener interfaces. initSdk should come first, since
 * every load method begins by asking TTAdSdk for its ad manager. Native loads render every
 * returned ad and combine the render outcomes into one result. Banner loads wire up and render
 * only the first ad, and the splash listener hands over its view only while the activity is still
 * live.
 */
package com.ad.sdk.ads

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.LazyThreadSafetyMode
import listener.AdListener
import listener.AdLoadFailListener
import listener.BannerAdCallback
import adsdk.log.AdLogger
import com.pelvavex.base.lib.ScreenUtils

class TTAdSdkUtil private constructor() {
    companion object {
        /**
         * The SYNCHRONIZED lazy delegate builds the single instance on first access, so concurrent
         * first callers get the same object; the private constructor stops other code from making
         * more.
         */
        val instance: TTAdSdkUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TTAdSdkUtil()
        }
    }

    //TT广告是否初始化
    var isInit = false

    /**
     * Adapts a native express load to AdListener. totalCount starts as the requested count but is
     * replaced by the number of ads actually returned, so render outcomes are measured against
     * what was delivered; asking for 3 and getting 2 makes two the target.
     */
    private class NativeAdLoadListener(
        private val listener: AdListener,
        private var totalCount: Int,
        private val activity: Activity?
    ) : TTAdNative.NativeExpressAdListener {
        /**
         * A load error goes to onFail with only the SDK's message; the code is logged but not
         * passed on.
         */
        override fun onError(code: Int, message: String) {
            AdLogger.logWarning("onError: $code--$message")
            listener.onFail(message)
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
            totalCount = ads.size
            // The SparseArray and both counters are captured by every per-ad listener created in
            // this call, so each render callback sees running totals across all ads in the batch.
            val renderViewList = SparseArray<View>()
            var renderSuccessCount = 0
            var renderFailedCount = 0
            // Each ad gets its interaction and dislike listeners before render() is called, so its
            // render callbacks already have somewhere to go; an empty list starts no renders and
            // so never dispatches a result.
            ads.forEachIndexed { index: Int, ttNativeExpressAd ->
                ttNativeExpressAd.setExpressInteractionListener(object :
                    TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        listener.onClick(view)
                        AdLogger.logWarning("点击广告")
                    }

                    override fun onAdShow(view: View?, type: Int) {}

                    // A failure is counted toward the total, so a batch with some failed ads can
                    // still reach a dispatch.
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        AdLogger.logWarning("广告渲染失败: $code--$msg")
                        renderFailedCount++
                        dispatchRenderResult(
                            renderViewList,
                            renderSuccessCount,
                            renderFailedCount
                        )
                    }

                    // A success that arrives with a null view is neither stored nor counted, so
                    // that ad never adds to the tally needed to dispatch.
                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        view?.let {
                            // Views are keyed by the ad's load index, so the SparseArray keeps
                            // load order even when renders finish out of order, and failed ads
                            // leave gaps in the keys.
                            renderViewList.append(index, it)
                            AdLogger.logWarning("广告渲染成功: width: $width--height: $height")
                            renderSuccessCount++
                            dispatchRenderResult(
                                renderViewList,
                                renderSuccessCount,
                                renderFailedCount
                            )
                        }
                    }
                })
                // Dislike choices reach the app listener with position, value and enforce
                // unchanged; a cancel is only logged.
                ttNativeExpressAd.setDislikeCallback(
                    activity,
                    object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            listener.onDislike(position, value, enforce)
                            AdLogger.logWarning("用户不喜欢: position: $position--value: $value--enforce：$enforce")
                        }

                        override fun onCancel() {
                            AdLogger.logWarning("onCancel: ")
                        }

                        fun onRefuse() {}

                        override fun onShow() {}
                    })
                AdLogger.logWarning("onNativeExpressAdLoad: ${ads.size}")
                ttNativeExpressAd.render()
            }
        }

        /**
         * Picks full success, full failure or mixed outcome. With totalCount 3: three successes
         * call onRendered with all views, three failures call onFail, and two successes plus one
         * failure fall to the last branch, which passes the two stored views to onRendered.
         */
        private fun dispatchRenderResult(
            renderViewList: SparseArray<View>,
            successCount: Int,
            failedCount: Int
        ) {
            // totalCount is ads.size, the number of ads loaded. A result is dispatched only once
            // successes plus failures reach it, and later callbacks can dispatch again.
            if (successCount == totalCount) {
                AdLogger.logInfo("所有广告渲染成功")
                listener.onRendered(renderViewList)
            } else if (failedCount == totalCount) {
                AdLogger.logInfo("所有广告渲染失败")
                listener.onFail("所有广告渲染失败")
            } else if ((successCount + failedCount) >= totalCount) {
                AdLogger.logInfo("部分广告渲染成功")
                listener.onRendered(renderViewList)
            }
        }
    }

    /**
     * Adapts splash callbacks to AdLoadFailListener. A successful load by itself does nothing
     * here; the app is only told once rendering finishes.
     */
    class SplashAdLoadListener(
        private val listener: AdLoadFailListener,
        private val activity: Activity?
    ) : TTAdNative.CSJSplashAdListener {
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            ad?.apply {
                splashView?.let {
                    // The view goes to the app only when an activity was given and is not
                    // finishing. Otherwise, or when splashView is null, control falls through to
                    // onFail below; the return is what stops the success path from also reporting
                    // a failure.
                    if (activity != null && !activity.isFinishing) {
                        AdLogger.logInfo("开屏View成功")
                        listener.onShow(it)
                        // The show, close and click listener is attached after onShow has received
                        // the view; close and click are forwarded, while show is only logged.
                        setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(ttSplashAd: CSJSplashAd?) {
                                AdLogger.logInfo("开屏展开")
                            }

                            override fun onSplashAdClose(ttSplashAd: CSJSplashAd?, closeType: Int) {
                                listener.onClose()
                                AdLogger.logInfo("开屏关闭")
                            }

                            override fun onSplashAdClick(ttSplashAd: CSJSplashAd?) {
                                listener.onClick()
                                AdLogger.logInfo("开屏点击")
                            }
                        })
                        return
                    }
                }
                listener.onFail("view is null")
                AdLogger.logInfo("开屏View为null")
            }
        }

        /**
         * A render failure passes the SDK error message straight to onFail.
         */
        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
            listener.onFail(error.msg)
        }

        override fun onSplashLoadSuccess() {
        }

        override fun onSplashLoadFail(error: CSJAdError) {
            // A null message is swapped for a fixed text, so onFail always receives a non-null
            // string.
            if (error.msg == null) {
                listener.onFail("p0 == null || p0.msg == null")
                AdLogger.logInfo("开屏，加载超时 或 异常失败: p0 == null || p0.msg == null")
            } else {
                listener.onFail(error.msg)
                AdLogger.logInfo("开屏，加载超时 或 异常失败: ${error.msg}")
            }
        }
    }

    /**
     * Banner adapter that wires up and renders only the first ad in the returned list. Render
     * failures go to onFail with code and message, and clicks or render successes that carry a
     * null view are not forwarded.
     */
    private class BannerAdLoadListener(
        private val callback: BannerAdCallback,
        private val activity: Activity?
    ) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String) {
            callback.onFail("code: $code, msg: $message")
            AdLogger.logWarning("code: $code, msg: $message")
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
            ads[0].apply {
                setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        view?.run {
                            callback.onClick(this)
                        }
                        AdLogger.logWarning("点击广告")
                    }

                    override fun onAdShow(view: View?, type: Int) {
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        AdLogger.logWarning("广告渲染失败: $code--$msg")
                        callback.onFail("广告渲染失败: $code--$msg")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        view?.run {
                            callback.onRender(this)
                            AdLogger.logWarning("广告渲染成功: width: $width--height: $height")
                        }
                    }

                })
                setDislikeCallback(
                    activity,
                    object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            callback.onDislike(position, value, enforce)
                            AdLogger.logWarning("用户不喜欢: position: $position--value: $value--enforce：$enforce")
                        }

                        override fun onCancel() {
                            AdLogger.logWarning("onCancel: ")
                        }

                        fun onRefuse() {}

                        override fun onShow() {}
                    })
                render()
            }
        }
    }

    /** 初始化 */
    fun initSdk(context: Context, appID: String, appName: String) {
        // Both the local flag and the SDK's own isInitSuccess are checked. Because isInit is set
        // only inside the callbacks below, a second call made while the asynchronous init is still
        // running depends on isInitSuccess alone.
        if (!isInit && !TTAdSdk.isInitSuccess()) {
            // Passing the application context means no Activity is handed to the SDK at init.
            TTAdSdk.init(
                context.applicationContext,
                TTAdConfig.Builder()
                    .appId(appID)
                    .useTextureView(true) //使用TextureView控件播放视频
                    .appName(appName)
                    .titleBarTheme(1) //落地页主题
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(true) //可以通过日志排查问题
                    .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                    .supportMultiProcess(false) //是否支持多进程，true支持
                    .asyncInit(true) //异步初始化
                    .build(),
                object : TTAdSdk.InitCallback {
                    // A failure clears isInit, so a later initSdk call tries again unless the SDK
                    // itself reports success.
                    override fun fail(code: Int, msg: String?) {
                        isInit = false
                        AdLogger.logWarning("穿山甲，初始化失败")
                    }

                    override fun success() {
                        isInit = true
                        AdLogger.logInfo("穿山甲，初始化成功")
                    }
                })
        }
    }

    /**
     * 加载开屏广告
     * @param defaultTimeOut 超时间
     */
    fun loadSplashAd(
        context: Activity,
        adID: String,
        onLoadListener: AdLoadFailListener,
        defaultTimeOut: Int
    ) {
        // The splash slot asks for images sized to the full screen width and height from
        // ScreenUtils and uses LOAD, while banner and native slots use PRELOAD; defaultTimeOut
        // goes to the SDK unchanged.
        val ttan = TTAdSdk.getAdManager().createAdNative(context)
        val width = ScreenUtils.getScreenWidth(context)
        val height = ScreenUtils.getScreenHeight(context)
        val slot =
            AdSlot.Builder().setCodeId(adID).setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
        // The activity is passed to the listener so it can check isFinishing when rendering
        // completes.
        ttan.loadSplashAd(slot, SplashAdLoadListener(onLoadListener, context), defaultTimeOut)
    }

    /** 加载横幅广告 */
    fun loadBannerAd(
        context: Activity,
        adID: String,
        adCount: Int,
        viewWith: Float,
        viewHeight: Float,
        onLoadListener: BannerAdCallback
    ) {
        // The slot requests adCount ads at the given express view size, but BannerAdLoadListener
        // only uses the first one returned.
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adID)
            .setSupportDeepLink(true)
            .setAdCount(adCount)
            .setExpressViewAcceptedSize(viewWith, viewHeight)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        adNativeLoader.loadBannerExpressAd(adSlot, BannerAdLoadListener(onLoadListener, context))
    }

    /** 加载原生广告 */
    fun loadNativeAd(
        context: Activity,
        adID: String,
        adCount: Int,
        adWidth: Float,
        adHeight: Float,
        onLoadListener: AdListener
    ) {
        // adCount is also handed to the listener as its initial totalCount, which is overwritten
        // once the SDK reports how many ads it actually loaded.
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adID)
            .setSupportDeepLink(true)
            .setAdCount(adCount)
            .setExpressViewAcceptedSize(adWidth, adHeight)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        adNativeLoader.loadNativeExpressAd(
            adSlot,
            NativeAdLoadListener(onLoadListener, adCount, context)
        )
    }
}
