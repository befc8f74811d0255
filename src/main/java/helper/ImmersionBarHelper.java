package helper;

import android.app.Activity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps an activity's content clear of the system bars: the content view is padded by the status bar's height at
 * the top and the navigation bar's at the bottom. One helper per activity, released by destroy.
 */
public class ImmersionBarHelper {
    private static final Map<Activity, ImmersionBarHelper> HELPERS = new WeakHashMap<>();

    private final Activity activity;

    private ImmersionBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static synchronized ImmersionBarHelper with(Activity activity) {
        ImmersionBarHelper helper = HELPERS.get(activity);
        if (helper == null) {
            helper = new ImmersionBarHelper(activity);
            HELPERS.put(activity, helper);
        }
        return helper;
    }

    public void setBarHeights(int statusBarHeight, int navigationBarHeight) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), statusBarHeight, content.getPaddingRight(), navigationBarHeight);
        }
    }

    public void destroy() {
        synchronized (ImmersionBarHelper.class) {
            HELPERS.remove(activity);
        }
    }
}
