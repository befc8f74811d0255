/*
 * Tracks whether any activity of the app is visible by counting started activities, and reports
 * switches between foreground and background to a single listener. It is a lazily created
 * singleton registered with the Application, and it keeps the last resumed activity through a weak
 * reference. Stops caused by configuration changes are counted separately, so a rotation does not
 * fire a background and foreground pair.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Activity starts minus stops, leaving out stops during a configuration change; zero or less
     * means the app is in the background.
     */
    public int startedCount = 0;
    /**
     * Drops below zero while an activity is recreated for a configuration change, and comes back
     * to zero when the new instance starts.
     */
    public int configChangeCount = 0;
    public boolean foreground;
    public LifecycleListener listener;
    public static volatile AppLifecycleObserver instance;
    public WeakReference<Activity> currentActivity;


    public static AppLifecycleObserver getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleObserver.class) {
                if (instance == null) {
                    instance = new AppLifecycleObserver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //配置属性发生变更时，比如横竖屏切换，屏幕大小等，会导致Activity重建从而回调生命周期函数
        if (startedCount <= 0) {
            foreground = true;
            if (listener != null) {
                listener.onForeground();
            }
        }
        // Rotation example: the stop with isChangingConfigurations true moves configChangeCount
        // from 0 to -1 and leaves startedCount at 1. This start then sees startedCount above 0,
        // fires nothing, and brings configChangeCount back to 0 instead of raising startedCount.
        if (configChangeCount < 0) {
            ++configChangeCount;
        } else {
            ++startedCount;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!activity.isChangingConfigurations()) {
            --startedCount;
            if (startedCount <= 0) {
                this.foreground = false;
                if (listener != null) {
                    listener.onBackground();
                }
            }
        } else {
            --configChangeCount;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference(activity);
    }

    public Activity getCurrentActivity() {
        if (currentActivity != null) {
            // Returns null if the weak reference was cleared or the last resumed activity is
            // finishing.
            if (currentActivity.get() != null && !currentActivity.get().isFinishing()) {
                return currentActivity.get();
            }
        }
        return null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void addOnLifeCycleListener(LifecycleListener listener) {
        this.listener = listener;
    }

    public void register(Application context) {
        // Registers the shared static instance rather than the receiver, so getInstance() must
        // already have created it.
        context.registerActivityLifecycleCallbacks(instance);
    }

    public boolean isBackground() {
        return !this.foreground;
    }

    public boolean isForeground() {
        return this.foreground;
    }

    public interface LifecycleListener {
        public void onForeground();

        public void onBackground();
    }

}
