/*
 * Serves as the host app's single entry point into the course SDK. initSDK must run first: it
 * applies the site configuration, then starts routing, instant messaging, crash reporting, log
 * upload and the local database in that order. login and logout manage the account state that the
 * live-room methods check before navigating. The video methods hand out a VideoOnlineFragment and
 * drive playback on it. Every public method checks its inputs first; on a bad input it shows a
 * short toast and returns early, with null or false where a value is expected.
 */
package com.pelvavex.course;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.core.account.ConfigUtils;
import com.pelvavex.core.http.log.AliUpLogUtils;
import com.pelvavex.coreframework.utils.LogUtils;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.module_video.mvp.ui.fragment.VideoOnlineFragment;
import com.pelvavex.router.navigation.LiveReplayRouter;
import com.pelvavex.router.navigation.LivingRoomRouter;
import com.pelvavex.router.navigation.VideoFragmentRouter;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 工具类{@link SDKUtil}
 */

public class SDKUtil {

    /**
     * Lazily created shared instance; volatile so another thread never sees a half-built object
     * through the unsynchronized first check in getInstance.
     */
    public static volatile SDKUtil sdkUtil;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the outer check from creating two
     * instances.
     */
    public static SDKUtil getInstance() {
        if (sdkUtil == null) {
            synchronized (SDKUtil.class) {
                if (sdkUtil == null) {
                    sdkUtil = new SDKUtil();
                }
            }
        }
        return sdkUtil;
    }

    /**
     * Validates siteId and then passes it, with the release flag, to ConfigUtils. If validation
     * fails it returns without configuring, and initSDK still goes on with the rest of its setup.
     */
    private void configSDK(boolean isRelease, String siteId) {
        if (TextUtils.isEmpty(siteId)) {
            ToastUtils.showShort("站点id不能为空");
            return;
        }
        // The empty case is checked separately above so it gets its own message; here a value such
        // as "12a" is rejected, while "1024" passes.
        if (!TextUtils.isDigitsOnly(siteId)) {
            ToastUtils.showShort("站点id格式不正确");
            return;
        }
        // Only isRelease and siteId vary between calls; every other argument is a fixed literal.
        ConfigUtils.init(isRelease, "1901", siteId, "1.1.0",
                "", "app-19", "wangxiao4_url_log", "android_wangxiao4", "android-19sdk");
    }

    /**
     * Configures the site first, then turns app logging on only in non-release builds before
     * starting each library in turn.
     */
    public void initSDK(boolean isRelease, String siteId) {
        configSDK(isRelease, siteId);
        LogUtils.setLog(!isRelease);
        // The ARouter debug switches are set before ARouter.init so that they already apply when
        // init runs.
        if (!isRelease) {
            // 打印日志
            ARouter.openLog();
            // 开启调试模式
            ARouter.openDebug();
            //打印栈追踪
            ARouter.printStackTrace();
        }
        ARouter.init(Utils.getApp());
        // Starts the messaging client with no stored login and default options.
        NIMClient.init(Utils.getApp(), null, new SDKOptions());

        // Tags crash reports with a fixed channel and app version before reporting is initialized.
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(Utils.getApp());
        userStrategy.setAppChannel("wangxiao4");
        userStrategy.setAppVersion("1.1.0");
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false, userStrategy);
        // If a user is already logged in from an earlier session, crash reports are tied to that
        // user name from startup; login does the same after a new login.
        if (AccountUtil.isLogin()) {
            CrashReport.setUserId(AccountUtil.getUserName());
        }

        AliUpLogUtils.getInstance().init(Utils.getApp());

        GreenDaoManager.init();
    }

    /**
     * Only idCardNo is required. The other values may be null or empty and are stored as "" in
     * that case.
     */
    public void login(String idCardNo, String userJson, String signature, String isTestAccount) {
        if (TextUtils.isEmpty(idCardNo)) {
            ToastUtils.showShort("userName不能为空");
            return;
        }
        // The fifth argument is always passed as an empty string.
        AccountUtil.login(idCardNo, TextUtils.isEmpty(userJson) ? "" : userJson, TextUtils.isEmpty(signature) ? "" : signature, TextUtils.isEmpty(isTestAccount) ? "" : isTestAccount, "");
        if (AccountUtil.isLogin()) {
            CrashReport.setUserId(AccountUtil.getUserName());
        }
    }

    public void logout() {
        AccountUtil.logout();
    }

    /**
     * Returns null after a toast when context is null; otherwise it casts whatever the router
     * returns to VideoOnlineFragment.
     */
    public Fragment getVideoFragment(Context context) {
        if (context == null) {
            ToastUtils.showShort("context不能为空");
            return null;
        }
        return (VideoOnlineFragment) VideoFragmentRouter.getFragment(context);
    }

    /**
     * All three arguments must be present, and fragment must be a VideoOnlineFragment obtained
     * from getVideoFragment; any other fragment type only triggers a toast.
     */
    public void toPlay(Fragment fragment, String videoId, String realKey) {
        if (fragment == null) {
            ToastUtils.showShort("fragment不能为空");
            return;
        }
        if (TextUtils.isEmpty(videoId)) {
            ToastUtils.showShort("videoId不能为空");
            return;
        }
        if (TextUtils.isEmpty(realKey)) {
            ToastUtils.showShort("realKey不能为空");
            return;
        }
        if (fragment instanceof VideoOnlineFragment) {
            ((VideoOnlineFragment) fragment).startPlay(videoId, realKey);
        } else {
            ToastUtils.showShort("fragment类型不正确");
        }
    }

    /**
     * Returns the fragment's isPlaying state, so true means a video is playing. A null fragment or
     * one of the wrong type yields false after a toast.
     */
    public boolean getVideoFragmentOnBackPressed(Fragment fragment) {
        if (fragment == null) {
            ToastUtils.showShort("fragment不能为空");
            return false;
        }
        if (fragment instanceof VideoOnlineFragment) {
            return ((VideoOnlineFragment) fragment).isPlaying();
        } else {
            ToastUtils.showShort("传参错误");
            return false;
        }
    }

    /**
     * Opens the replay of a live session, passing fixed "0" and true arguments to the router.
     * Requires all three inputs and a logged-in account; otherwise it shows a toast and does not
     * navigate.
     */
    public void toLiveRoomReplayBack(Context context, String businessId, String realKey) {
        if (context == null) {
            ToastUtils.showShort("context不能为空");
            return;
        }
        if (TextUtils.isEmpty(businessId)) {
            ToastUtils.showShort("videoId不能为空");
            return;
        }
        if (TextUtils.isEmpty(realKey)) {
            ToastUtils.showShort("realKey不能为空");
            return;
        }
        if (AccountUtil.isLogin()) {
            LiveReplayRouter.navigate(businessId, "0", context, true, realKey);
        } else {
            ToastUtils.showShort("请登录");
        }
    }

    /**
     * Each of the seven arguments must be non-empty and the account must be logged in; the values
     * are passed to the router in the same order they are received.
     */
    public void toLivingRoom(Context context, String cid, String page, String courseid, String realtime, String userId, String plantType) {
        if (context == null) {
            ToastUtils.showShort("context不能为空");
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtils.showShort("courseId不能为空");
            return;
        }
        if (TextUtils.isEmpty(page)) {
            ToastUtils.showShort("lessonId不能为空");
            return;
        }
        if (TextUtils.isEmpty(courseid)) {
            ToastUtils.showShort("cid不能为空");
            return;
        }
        if (TextUtils.isEmpty(realtime)) {
            ToastUtils.showShort("realKey不能为空");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShort("accid不能为空");
            return;
        }
        if (TextUtils.isEmpty(plantType)) {
            ToastUtils.showShort("token不能为空");
            return;
        }
        if (AccountUtil.isLogin()) {
            LivingRoomRouter.navigate(context, cid, page, courseid, realtime, userId, plantType);
        } else {
            ToastUtils.showShort("请登录");
        }
    }
}
