package com.ad.sdk.config

import adsdk.log.AdLogger
import android.content.Context
import com.ad.sdk.ads.GDTAdSdkUtil
import com.ad.sdk.ads.TTAdSdkUtil
import com.dalrotia.data.bean.PelvavexAdsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.net2.ApiClient
import app.net2.HttpCallback
import app.net2.HttpHelper
import retrofit2.Call

/**
 * Holds the ad configuration for one process. The cached JSON is parsed into adConfig and the
 * placement map, and each listed ad SDK is initialized; one shared instance is reached through the
 * companion object.
 */
class PelvavexAdsConfig {

    private val mGson = Gson()

    private val platformTx = "tx"
    private val platformZjPangolin = "zj_pangolin"
    /**
     * MMKV key under which updateConfig stores the raw response body and loadLocalConfig reads it
     * back.
     */
    private val pelvavexAdConfigKey = "pelvavex_ads_config_key"

    /**
     * These four package names decide both the app label passed to the SDK and which endpoint
     * getConfigCall requests.
     */
    private val pelvavexQtPackageName = "com.example.questions"//题库
    private val pelvavexZgjyPackageName = "com.example.android.education"//教育
    private val pelvavexJsPackageName = "com.example.mini.teacher" //教师
    private val pelvavexWxPackageName = "com.example.mobile" //微校

    /**
     * Keys of pelvavexPlacementidMap, public so callers can look up a placement id by ad type.
     */
    val adTypeSplash = "splash"
    val adTypeBanner = "banner"
    val adTypeNative = "native"
    val adTypePaster = "paster"

    /**
     * Stays null until loadLocalConfig finds and parses a cached config, so it is null on a first
     * run with no cache.
     */
    private var adConfig: PelvavexAdsBean? = null
    /**
     * Maps ad type to placement id; the getter returns this same mutable map, not a copy.
     */
    private var pelvavexPlacementidMap: MutableMap<String, String> = mutableMapOf()

    fun getAdConfig(): PelvavexAdsBean? {
        return adConfig
    }

    fun getPlacementIdMap(): MutableMap<String, String> {
        return pelvavexPlacementidMap
    }

    /**
     * The education package falls through to the else branch together with any unknown package.
     */
    private fun getAppLabel(context: Context): String {
        val applicationId = context.packageName
        return when {
            applicationId.equals(pelvavexQtPackageName) -> "星河刷题"
            applicationId.equals(pelvavexWxPackageName) -> "星河课堂"
            applicationId.equals(pelvavexJsPackageName) -> "星河讲师"
            else -> "星河学堂"
        }
    }

    /**
     * 读取本地配置初始化广告
     */
    private fun loadLocalConfig(context: Context) {
        // A missing key decodes to the empty default, which the check below treats as no cache.
        val pelvavexAdConfig = MMKV.defaultMMKV().decodeString(
            pelvavexAdConfigKey,
            ""
        )

        if (!pelvavexAdConfig.isNullOrEmpty()) {
            AdLogger.logInfo("根据本地配置进行初始化")
            adConfig = mGson.fromJson(pelvavexAdConfig, PelvavexAdsBean::class.java)
            adConfig?.let { adsbean ->
                pelvavexPlacementidMap.clear()
                // Every entry inits its platform's SDK; entries with another platform skip init
                // but still contribute placements. If two entries carry the same ad type, the
                // later one overwrites the earlier id.
                adsbean.data.forEach { data ->
                    if (data.platform == platformTx) {
                        GDTAdSdkUtil.instance.init(context, data.appid)
                    } else if (data.platform == platformZjPangolin) {
                        TTAdSdkUtil.instance.initSdk(context, data.appid, getAppLabel(context))
                    }

                    data.ad_placements.splash?.let {
                        pelvavexPlacementidMap.put(adTypeSplash, it.placementid)
                    }

                    data.ad_placements.banner?.let {
                        pelvavexPlacementidMap.put(adTypeBanner, it.placementid)
                    }

                    data.ad_placements.native?.let {
                        pelvavexPlacementidMap.put(adTypeNative, it.placementid)
                    }

                    data.ad_placements.paster?.let {
                        pelvavexPlacementidMap.put(adTypePaster, it.placementid)
                    }
                }
            }
        }
    }

    /**
     * Returns null for any other package, in which case updateConfig makes no request.
     */
    private fun getConfigCall(context: Context): Call<String>? {
        return when (context.packageName) {
            pelvavexQtPackageName -> {
                ApiClient.getService().getQuestionsAds()
            }
            pelvavexJsPackageName -> {
                ApiClient.getService().getMiniTeacherAds()
            }
            pelvavexWxPackageName -> {
                ApiClient.getService().getMobileAds()
            }
            pelvavexZgjyPackageName -> {
                ApiClient.getService().getMainAppAds()
            }
            else -> null
        }
    }

    /**
     * 网络请求获取广告配置，刷新到本地
     */
    private fun updateConfig(context: Context) {
        // The result is only written to MMKV; the in-memory config and map are not refreshed, so a
        // new config applies at the next initConfig.
        getConfigCall(context)?.let {
            HttpHelper.request(
                it,
                object : HttpCallback() {
                    override fun onError(code: Int, message: String) {
                        // The logging call comes after the base onError, so whatever the base
                        // handler does runs first.
                        super.onError(code, message)
                        AdLogger.logInfo("获取广告配置失败：" + code + "_" + message)
                    }

                    override fun onSuccess(responseData: String) {
                        // An empty or unparseable body is not stored, so the earlier cached config stays in use.
                        if (responseData.isNotEmpty() && runCatching {
                                mGson.fromJson(responseData, PelvavexAdsBean::class.java)
                            }.getOrNull() != null) {
                            MMKV.defaultMMKV().encode(pelvavexAdConfigKey, responseData)
                            AdLogger.logInfo("异步更新配置完成")
                        }
                    }
                }
            )
        }

    }

    /**
     * 根据配置初始化广告
     */
    fun initConfig(context: Context){
        // The order is fixed: the cache from the previous fetch is applied first, then a fresh
        // copy is requested for the next launch. Both run on the IO dispatcher, so getAdConfig may
        // still return null right after this returns.
        CoroutineScope(Dispatchers.IO).launch {
            loadLocalConfig(context)
            updateConfig(context)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses create only one instance.
         */
        private val lazyInstance: Lazy<PelvavexAdsConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PelvavexAdsConfig()
        }

        val instance: PelvavexAdsConfig
            get() = lazyInstance.value
    }
}
