/*
 * Process-wide singleton that coordinates an ad view supplied by the host app during playback.
 * init keeps the room Activity weakly, and invokeAdCreate asks the host listener for an ad only on
 * a connected, non-mobile network during PLAYBACK or SC_PLAYBACK, marking the request pending for
 * five seconds. setView stores the returned view and ends the pending state, while destroy resets
 * all ad state and queued callbacks. The full-screen and shown flags are plain fields that callers
 * set and read.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;

import java.lang.ref.WeakReference;

import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

public class ZGLAdManager {

    /**
     * Milliseconds after invokeAdCreate before the pending flag clears on its own if no view
     * arrives through setView.
     */
    private static final long Dur_Reset_HasInvokedAdCreate = 5000;
    private static final int Msg_What_Clear = 0;
    /**
     * Weak and static so the manager never keeps the room Activity alive; once it is collected,
     * invokeAdCreate does nothing.
     */
    private static WeakReference<Activity> mActivityRef;
    private View adView;
    private boolean hasInvokedAdCreate = false;
    private boolean hasAdShown = false;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ZGLAdManager INSTANCE = null;

    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
                case Msg_What_Clear: {

                }
            }
        }
    };

    /**
     * Runs the delayed reset posted by invokeAdCreate; destroy and setView cancel it with
     * removeCallbacksAndMessages(null).
     */
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    private boolean mIsFullScreen = false;

    private ZGLAdManager() {
    }

    public static ZGLAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ZGLAdManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new ZGLAdManager();
            }
        }
        return INSTANCE;
    }

    public void destroy() {
        adView = null;
        hasInvokedAdCreate = false;
        hasAdShown = false;
        // Clearing the queue stops a pending reset from running after destroy.
        mWeakHandler.removeCallbacksAndMessages(null);
    }

    public void invokeAdCreate(int mode) {
        if (mActivityRef != null && mActivityRef.get() != null) {
            Context appContext = mActivityRef.get();
            // Returns silently with no network or on a mobile network, so an ad is requested only
            // on other connection types.
            if (!CommonUtils.isNetworkConnected(appContext)) return;
            if (CommonUtils.isMobileNetwork(appContext)) return;
            // Also needs a registered listener and a playback video type; a LIVE session never
            // requests an ad.
            if (ZGLConstants.sOnAdListener == null
                    || (ZGLConstants.sEnumVideoType != ZGLEnumVideoType.PLAYBACK && ZGLConstants.sEnumVideoType != ZGLEnumVideoType.SC_PLAYBACK))
                return;
            if (ZGLConstants.sOnAdListener != null) {
                ZGLConstants.sOnAdListener.onAdCreate(mActivityRef.get(), mode);
                ZGLLogUtils.e("ZGLAdManager", "invokeAdCreate " + mode);
                // Each request resets hasAdShown, and hasInvokedAdCreate stays true until setView
                // arrives or 5000 ms pass.
                hasAdShown = false;
                hasInvokedAdCreate = true;
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hasInvokedAdCreate = false;
                    }
                }, Dur_Reset_HasInvokedAdCreate);
                // Copies the portrait fragment's current full-screen state at the time of the
                // request.
                setFullScreen(ZGLPlayerPortraitFragment.mIsFullScreen);
            }
        }
    }

    public void invokeAdDestroy() {
        if (ZGLConstants.sOnAdListener != null) {
            ZGLConstants.sOnAdListener.onAdDestroy();
            ZGLLogUtils.e("ZGLAdManager", "invokeAdDestroy");
        }
    }

    public void setHasAdShown(boolean hasAdShown) {
        ZGLLogUtils.e("ZGLAdManager", "setHasAdShown 设置广告是否已显示 " + hasAdShown);
        this.hasAdShown = hasAdShown;
    }

    public void setView(View adView) {
        ZGLLogUtils.e("ZGLAdManager", "setView 收到广告view");
        this.adView = adView;
        // A received view ends the pending request and cancels its five-second reset.
        hasInvokedAdCreate = false;
        mWeakHandler.removeCallbacksAndMessages(null);
    }

    public static void init(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    public View getView() {
        return adView;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public boolean isHasAdShown() {
        return hasAdShown;
    }

    public void setFullScreen(boolean fullScreen) {
        mIsFullScreen = fullScreen;
    }
}
