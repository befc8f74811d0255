/*
 * Static screen helpers that read display metrics and orientation from a Context's resources. Each
 * metric getter first refreshes the shared displayMetrics field under the class lock, then reads
 * it outside the lock. dp2px and px2dp convert with the current density and round to the nearest
 * integer.
 */
package util.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * describe:屏幕相关操作
 */

public class ScreenUtil {
    /**
     * Null until the first getter runs; each getter overwrites it with the given context's
     * metrics.
     */
    public static DisplayMetrics displayMetrics;
    /**
     * Added before the int cast so that truncation rounds non-negative values to the nearest
     * integer.
     */
    public static final float ROUND_OFFSET = 0.5f;

    public static synchronized void updateDisplayMetrics(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * 获取当前屏幕相对密度
     *
     * @return 相对密度
     */
    public static float getDensity(Context context) {
        updateDisplayMetrics(context);
        return displayMetrics.density;
    }

    /**
     * 获取当前屏幕像素密度
     *
     * @return 像素密度
     */
    public static int getDensityDpi(Context context) {
        updateDisplayMetrics(context);
        return displayMetrics.densityDpi;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        updateDisplayMetrics(context);
        return displayMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        updateDisplayMetrics(context);
        return displayMetrics.widthPixels;
    }

    /**
     * 转化DP长度为像素
     *
     * @param context 上下文
     * @param dpValue DP长度
     * @return 像素长度
     */
    public static int dp2px(Context context, float dpValue) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * getDensity(context) + ROUND_OFFSET);
    }

    /**
     * 转化像素为DP长度
     *
     * @param context 上下文
     * @param pxValue px长度
     * @return DP长度
     */
    public static int px2dp(Context context, float pxValue) {
        // Example: 100 px at density 3 gives 33.33 + 0.5 = 33.83, truncated to 33 dp.
        return (int) (pxValue / getDensity(context) + ROUND_OFFSET);
    }

    /**
     * 是否横屏
     */
    public static boolean isLandscape(Context context) {
        // Any orientation other than landscape or portrait makes both this and isPortrait return
        // false.
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否竖屏
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }
}
