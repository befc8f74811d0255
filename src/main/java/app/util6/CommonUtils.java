/*
 * Small helpers: a click debounce check and null-safe tests for an empty list.
 */
package app.util6;

import java.util.List;

public class CommonUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * A single static shared by every caller, so a click on one screen counts against the 500 ms
     * window for all other isFastClick callers.
     */
    public static long lastClickTime;

    // Returns true when called again within the delay; otherwise records the time.
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastClickTime;
        // For example, last 1000 and now 1300 gives elapsed 300, so the result is true and
        // lastClickTime stays 1000. An elapsed time of zero or less is not treated as fast.
        if (0 < elapsed && elapsed < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }
}
