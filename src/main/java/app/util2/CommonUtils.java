/*
 * Small static helpers, one that throttles repeated taps and two that check whether a list is null
 * or empty.
 */
package app.util2;

import java.util.List;

/**
 * ================================================
 * 封装一些通用工具类方法
 * ================================================
 */
public class CommonUtils {
    /**
     * Shared by every caller, so a tap anywhere counts toward the throttle window of all others.
     */
    public static long lastClickTime = 0;

    /**
     * 是否快速连续的执行（500ms以内）
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastClickTime;//防重复点击间隔 毫秒
        // For example a last accepted tap at 1000 ms and a call at 1300 ms give true, and the time
        // is not updated, so the window is still measured from the last accepted tap. A difference
        // of 0 or less counts as a new tap.
        if (0 < diff && diff < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isListEmpty(List list) {
        return null == list || list.isEmpty();
    }

    public static boolean isListNotEmpty(List list) {
        return !isListEmpty(list);
    }

}
