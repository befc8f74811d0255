/*
 * Sets up the app process: before the base context is attached, it reads the SERVER_MODE manifest
 * meta-data into AppConfig and picks the base URL. onCreate then prepares preferences and, in the
 * main process only, the rich-text cache, network provider, video player, refresh styles, question
 * bank, ads and any saved user. TaskScheduler starts in every process. An activity list is read as
 * a stack whose last item is the top, and intentToLogin acts on that top activity.
 */
package com.pelvavex.mini

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.multidex.MultiDex
import ad.AdManager
import com.dalrotia.tikulib.sdk.TikuSdkUtil
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.SpHelper
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.model.remote.BaseNetProvider
import com.pelvavex.mini.task.TaskScheduler
import com.pelvavex.mini.utils.UserInfoSyncer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.commonsdk.utils.UMUtils
import com.zzhoujay.richtext.RichText
import java.util.ArrayList
import ui.refresh.NetProviderRegistry

open class BaseApplication : Application() {
    /**
     * Lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException, and this class never assigns it.
     */
    lateinit var wxApi: IWXAPI

    protected override fun attachBaseContext(base: Context?) {
        // Runs before super.attachBaseContext, so it must reach the package manager through base;
        // this Application has no attached context yet.
        configServerUrl(base)
        super.attachBaseContext(base);
        /**
         * 初始化分包
         */
        MultiDex.install(this);
    }

    /**
     * 读取ServerUrl
     */
    fun configServerUrl(context: Context?) {
        // A null context leaves the environment and base URL as they were.
        if (null == context) return;
        try {
            val info: ApplicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The comparisons below are exact and case-sensitive, so any other value, including
            // null, falls through to the default branch.
            AppConfig.setEnvironment(info.metaData.getString("SERVER_MODE"));


            val serverUrl =
            /**
             * 测试地址
             */
            if ("Test" == AppConfig.getEnvironment()) {
                "http://test.api.example/"
            }
            /**
             * 正式地址
             */
            else if ("Official" == AppConfig.getEnvironment()) {
                "https://api.example/"
            }
            /**
             * 预发布地址
             */
            else if ("PreOfficial" == AppConfig.getEnvironment()) {
                "http://test.api.example/"
            }
            /**
             * 默认地址
             */
            else {
                // The default keeps the base URL AppConfig already holds, so setBaseUrl writes the
                // same value back.
                AppConfig.getBaseUrl()
            }
            AppConfig.setBaseUrl(serverUrl);

        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught; it is logged and the base URL stays unchanged.
            e.printStackTrace();
        }

    }

    override fun onCreate() {
        super.onCreate()

        // Gates the SDK setup below to the main process; SpHelper and TaskScheduler still run in
        // every process.
        val isMainProcess = UMUtils.isMainProgress(this)

        /**
         * SharedPrefrence init
         */
        SpHelper.init(this)


        /**
         * common 初始化
         */
        if (isMainProcess) {
            AccountUtils
            /**
             * 图文初始化
             */
            RichText.initCacheDir(this)

            /***
             * 注册网络Provider
             */
            NetProviderRegistry.register(BaseNetProvider(this))

            /***
             * 播放器配置
             */
            VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                    //使用ExoPlayer解码
                    .setPlayerFactory(ExoMediaPlayerFactory.create())
                    .setEnableAudioFocus(false) // 是否获取音频焦点
                    .setEnableParallelPlay(true)
                    .build()
            );


            //****************************************************************************
            // 全局设置默认的Header样式
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }

            // 全局设置默认的Footer样式

            ClassicsFooter.REFRESH_FOOTER_PULLING = ""
            // These footer texts are global statics, so footers show nothing in these states and
            // text only when no more data is left.
            ClassicsFooter.REFRESH_FOOTER_RELEASE = ""
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = ""
            ClassicsFooter.REFRESH_FOOTER_LOADING = ""
            ClassicsFooter.REFRESH_FOOTER_FINISH = ""
            ClassicsFooter.REFRESH_FOOTER_FAILED = ""
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "同学，已经到底了~"

            /**
             * 题库、直播、广告 SDK 初始化
             */
            TikuSdkUtil.initQuestion(this, false)
            // The question bank's 客服 hands its host the WeCom link: the phone's app for it opens it (as WebActivity's work.weixin links).
            TikuSdkUtil.setOnWeiXinClickListener { context, url ->
                try {
                    // NEW_TASK lets the view intent start from a context that may not be an
                    // Activity; if no app handles the link, a toast replaces the crash.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "没有能打开客服链接的应用", Toast.LENGTH_SHORT).show()
                }
            }
            AdManager.init(this)
            // A saved login: the SDKs get its user, as after a login (AccountUtils.saveLoginInfo).
            if (AccountUtils.isLogin()) UserInfoSyncer().onUserInfoLoaded(AccountUtils.getUserInfo()!!)
        }

        TaskScheduler.start(this)
    }

    /**
     * Nothing in this class adds to it; getTopActivity takes the last element as the top, so
     * entries must be appended in opening order.
     */
    val activityList: MutableList<Activity> = ArrayList<Activity>()

    /**
     * 获取所有Activity
     */
    fun getActivities(): MutableList<Activity> {
        return activityList
    }

    /**
     * 获取Activity数量
     */
    fun getActivityCount(): Int {
        return activityList.size
    }

    /**
     * 栈顶Activity
     */
    fun getTopActivity(): Activity? {
        // Example: with three entries, the result is the one at index 2; an empty list gives null.
        return if (activityList.size <= 0) {
            null;
        } else {
            activityList.get(activityList.size - 1);
        }

    }

    /**
     * Activity计数
     */
    var activityShowCount: Int = 0

    /**
     * 当前Activity
     */
    var currentActivity: Activity? = null

    /**
     * 登录
     */
    @SingleClick
    fun intentToLogin() {
        val activity = getTopActivity()
        if (activity != null) {
            // Screens are matched by simple class name, so renaming those classes changes which
            // ones are skipped or kept open.
            val clazz = activity.javaClass
            // 登录页和过渡页不再重复处理，主页保留不关闭
            if (clazz.simpleName != "LoginActivity" && clazz.simpleName != "TransitionActivity") {
                IntentKeys.dismissTransition(activity)
                if (clazz.simpleName != "MainActivity") {
                    // MainActivity stays open; any other top screen is finished after
                    // dismissTransition is called on it.
                    activity.finish()
                }
            }
        }
    }
}
