/*
 * Static entry point that holds process-wide SDK state: the Application, the navigator callbacks
 * the host app registers, share-button visibility and the current user. initSdk stores the
 * Application and configures AppConfig, and getSSOInfo later reads its app id from AppConfig. The
 * fragment factories forward to HomeSdkFragment's static builders. getHomeSdkFragment lazily
 * caches one instance, while the other fragment getters return whatever shared instance each
 * fragment class provides. Every field is a public static, so callers can replace them directly as
 * well as through the setters.
 */
package com.dalrotia.commoncomponent.util;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dalrotia.commoncomponent.bean.SSOInfo;
import com.dalrotia.commoncomponent.view.fragment.HomeSdkFragment;
import com.dalrotia.commoncomponent.view.fragment.OpenClassSdkFragment;
import com.dalrotia.commoncomponent.view.fragment.ShuaTiFragment;
import com.dalrotia.commoncomponent.view.fragment.PellemexFragment;
import com.dalrotia.data.bean.CurrentUserInfo;
import com.google.gson.Gson;

import app.route.ExamNavigator;
import app.route.HomeNavigator;
import app.route.SsoCallback;

import app.net2.ApiClient;
import app.net2.ApiCallback;

import app.net4.CallUtils;

import config.AppConfig;

import retrofit2.Call;

import landaria.bean.SdkUiParams;

public class SdkUtil {
    public static Application application;
    /**
     * Read by WebViewActivity-style callers through getOnBtnClickListener; stays null until the
     * host app calls setOnBtnClickListener.
     */
    public static ExamNavigator onBtnClickListener;
    /**
     * WebViewActivity's share button reads this and does nothing while it is null.
     */
    public static HomeNavigator jsInterfaceCallBack;
    public static boolean isDebug;
    /**
     * Filled on the first getHomeSdkFragment call with the tab-1 instance and returned unchanged
     * afterwards.
     */
    public static volatile HomeSdkFragment homeSdkFragment;
    /**
     * 是否显示分享按钮
     */
    public static boolean shareBtnVisible;
    public static CurrentUserInfo userInfo;

    @Keep
    public static HomeSdkFragment getHomeSdkFragment() {
        if (null == homeSdkFragment) {
            // Uses tab type 1, the same value newHomeSdkFragment(1) would use, but cached instead
            // of new on each call.
            homeSdkFragment = HomeSdkFragment.newInstanceWithTab(1);
        }
        return homeSdkFragment;
    }

    @Keep
    public static CurrentUserInfo getUserInfo() {
        // When no user has been set, each call returns a new empty CurrentUserInfo that is not
        // stored, so changes made to it are lost.
        if (null == userInfo) {
            return new CurrentUserInfo();
        } else {
            return userInfo;
        }
    }

    @Keep
    public static void initSdk(Application context, boolean isDebugMode, SdkUiParams sdkUiParams) {
        application = context;
        //初始化SDK
        AppConfig.setDebug(isDebugMode);
        AppConfig.setUiParams(sdkUiParams);
        AppConfig.init(context);
    }

    public static Application getApplication() {
        return application;
    }


    public static HomeSdkFragment newHomeSdkFragmentWithTitleAndFlag(int tabType, String json, boolean refreshable) {
        return HomeSdkFragment.newInstanceWithJson(tabType, json, refreshable);
    }

    public static HomeSdkFragment newHomeSdkFragmentWithIds(String appShopId, String appStationId, String examMainPosId) {
        return HomeSdkFragment.newInstanceWithKeys(appShopId, appStationId, examMainPosId);
    }


    public static HomeSdkFragment newHomeSdkFragment(int tabType) {
        return HomeSdkFragment.newInstanceWithTab(tabType);
    }

    public static HomeSdkFragment newHomeSdkFragmentWithTitle(int tabType, String title) {
        return HomeSdkFragment.newInstanceWithTabAndVip(tabType, title);
    }

    public static HomeSdkFragment newHomeSdkFragmentWithFlag(int tabType, boolean isLoadMore) {
        return HomeSdkFragment.newInstanceWithLoadMore(tabType, isLoadMore);
    }

    public static HomeSdkFragment newHomeSdkFragmentWithFlags(int tabType, boolean isLoadMore,boolean isLazy) {
        return HomeSdkFragment.newInstanceLazy(tabType, isLoadMore,isLazy);
    }

    @Keep
    public static HomeNavigator getJsInterfaceCallBack() {
        return jsInterfaceCallBack;
    }

    @Keep
    public static ExamNavigator getOnBtnClickListener() {
        return onBtnClickListener;
    }

    @Keep
    public static OpenClassSdkFragment getOpenClassSdkFragment() {
        return OpenClassSdkFragment.getInstance();
    }


    @Keep
    public static void getSSOInfo(String appid, SsoCallback callback) {
        // The first id is the caller's target app; the second is this SDK's own app id taken from
        // AppConfig.getParams().
        Call<String> ssoInfoCall = ApiClient.getService().getSsoInfo(appid, AppConfig.getParams().appid);
        CallUtils.enqueueIfIdle(ssoInfoCall, new ApiCallback<String>() {
            @Override
            public void onError(int responseCode, String responseMessage) {
                super.onError(responseCode, responseMessage);
                // Transport-level failures pass only the message to the callback, after the base
                // ApiCallback handling.
                callback.onFailed(responseMessage);
            }

            @Override
            public void onResponse(Call<String> call, int responseCode, String responseMessage,
                              String responseBody) {
                // Success needs both code 0 and a non-empty body, which Gson parses into SSOInfo;
                // for example code 0 with an empty body still goes to onFailed.
                if (responseCode == 0 && !TextUtils.isEmpty(responseBody)) {
                    callback.onSuccess(new Gson().fromJson(responseBody, SSOInfo.class));
                } else {
                    callback.onFailed(responseMessage);
                }
            }
        });
    }

    @Keep
    public static boolean getShareBtnVisible() {
        return shareBtnVisible;
    }

    @Keep
    public static ShuaTiFragment getShuaTiFragment() {
        return ShuaTiFragment.getInstance();
    }

    @Keep
    public static PellemexFragment getPellemexFragment() {
        return PellemexFragment.getInstance();
    }

    @Keep
    public static void setJSInterfaceCallBack(HomeNavigator listener) {
        jsInterfaceCallBack = listener;
    }

    @Keep
    public static void setOnBtnClickListener(ExamNavigator listener) {
        onBtnClickListener = listener;
    }

    @Keep
    public static void setShareBtnVisible(boolean shareBtnVisible) {
        SdkUtil.shareBtnVisible = shareBtnVisible;
    }

    @Keep
    public static void setUserInfo(CurrentUserInfo info) {
        userInfo = info;
    }

}
