package app.util7;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The activities open now, in the order they were created. */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        mActivities.add(activity);
    }

    /** Removes the activity from the stack and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        if (activity != null && mActivities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public Activity getActivityByClass(Class<?> cls) {
        for (Activity a : mActivities) {
            if (a.getClass().equals(cls)) {
                return a;
            }
        }
        return null;
    }

    public void finishActivityByClass(Class<?> cls) {
        for (Activity a : new ArrayList<>(mActivities)) {
            if (a.getClass().equals(cls)) {
                finishActivity(a);
            }
        }
    }
}
