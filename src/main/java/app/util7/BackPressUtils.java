package app.util7;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Hands the back key to the visible fragments (innermost first) before the activity handles it. */
public class BackPressUtils {
    public static boolean handleActivityBackPressed(FragmentActivity activity) {
        return activity != null && handle(activity.getSupportFragmentManager());
    }

    public static boolean handleChildBackPressed(Fragment fragment) {
        return fragment != null && handle(fragment.getChildFragmentManager());
    }

    private static boolean handle(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BackPressHandler && f.isVisible() && ((BackPressHandler) f).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
