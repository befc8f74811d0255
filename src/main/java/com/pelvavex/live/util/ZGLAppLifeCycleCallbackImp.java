/*
 * Application-wide Activity lifecycle listener that turns start and stop events into foreground
 * and background transitions. A counter rises in onActivityStarted and falls in onActivityStopped;
 * going from 0 to 1 reports foreground and from 1 to 0 reports background, to a single listener. A
 * stop caused by a configuration change is not counted, and neither is the start that follows it.
 * It also keeps a weak reference to the last resumed Activity and asks the listener to return to
 * the live room whenever the launching Activity starts.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ZGLAppLifeCycleCallbackImp implements Application.ActivityLifecycleCallbacks {

    /**
     * Created once by the first init or getInstance call; later calls ignore their Application
     * argument.
     */
    private static ZGLAppLifeCycleCallbackImp mInstance;

    private int foregroundCount = 0; //记录处于前台的Activity数量，看它变成0还是1，来判断应用进入前后台
    private boolean isForeground;
    /**
     * Set in onActivityStopped from isChangingConfigurations and cleared by the next
     * onActivityStarted.
     */
    private boolean isActivityChangingConfigurations = false;   //横竖屏切换并不是进入后台

    private OnLifeCycleListener mOnLifeCycleListener;

    public WeakReference<Activity> mCurrentActivityWeakRef;

    public static ZGLAppLifeCycleCallbackImp getInstance(Application application) {
        if (mInstance == null) {
            init(application);
        }
        return mInstance;
    }

    public static ZGLAppLifeCycleCallbackImp init(Application application) {
        if (mInstance == null) {
            mInstance = new ZGLAppLifeCycleCallbackImp();
            // Registered only when the instance is created, so callbacks are never delivered
            // twice.
            application.registerActivityLifecycleCallbacks(mInstance);
        }
        return mInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: one Activity is started, so the count is 1; on rotation its stop sets the flag
        // and leaves the count at 1, and the new instance's start clears the flag, so no
        // background or foreground is reported.
        if (!isActivityChangingConfigurations) {
            foregroundCount++;
            if (foregroundCount == 1) {
                // 应用切到前台
                isForeground = true;
                if (mOnLifeCycleListener != null) mOnLifeCycleListener.onForeground();
            }

            // 启动直播的Activity回到前台时，尝试回到直播间
            if (ZGLConstants.mIntentActivity != null
                    && ZGLConstants.mIntentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
                if (mOnLifeCycleListener != null) mOnLifeCycleListener.shouldJump2Live();
            }
        } else {
            isActivityChangingConfigurations = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Weak so a replaced Activity can still be garbage collected.
        mCurrentActivityWeakRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if (!isActivityChangingConfigurations) {
            foregroundCount--;
            if (foregroundCount == 0) {
                // 应用切到后台
                isForeground = false;
                if (mOnLifeCycleListener != null) mOnLifeCycleListener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void addOnLifeCycleListener(OnLifeCycleListener onLifeCycleCallback) {
        // Replaces any earlier listener; only one is held at a time.
        this.mOnLifeCycleListener = onLifeCycleCallback;
    }

    public boolean isBackground() {
        return !isForeground;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public Activity getCurActivity() {
        // Returns null if no Activity has resumed yet, if it was collected, or if it is finishing.
        if (mCurrentActivityWeakRef == null || mCurrentActivityWeakRef.get() == null || mCurrentActivityWeakRef.get().isFinishing())
            return null;
        return mCurrentActivityWeakRef.get();
    }

    public interface OnLifeCycleListener {
        /**
         * 应用进入前台
         */
        void onForeground();

        /**
         * 应用进入后台
         */
        void onBackground();

        /**
         * 应该回到直播间
         */
        void shouldJump2Live();
    }
}
