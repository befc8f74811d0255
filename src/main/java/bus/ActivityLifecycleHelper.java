package bus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open practice activities (base activities add and remove themselves) so screens can close others by class. */
public class ActivityLifecycleHelper {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void register(Activity activity) { addActivity(activity); }

    public static void unregister(Activity activity) { removeActivity(activity); }

    public static void attach(Activity activity) { addActivity(activity); }

    public static void detach(Activity activity) { removeActivity(activity); }

    public static void onActivityCreated(Activity activity) { addActivity(activity); }

    public static void onActivityDestroyed(Activity activity) { removeActivity(activity); }

    /** Finishes every open activity of the class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public static void finishAll(Class<?> cls) {
        finishActivity(cls);
    }

    /** The session has ended: every open activity is closed. */
    public static void handleTokenTimeout() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) {
        return isActivityAlive(activity);
    }

    /** True when no process of the app is in the foreground. */
    public static boolean isAppBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
