/*
 * Converts sp and dp sizes to pixels using the context's display metrics, and formats small
 * integers as zero-padded strings for display.
 */
package app.common;

import android.content.Context;

public final class DisplayUtils {
    public static float spToPx(Context context, float sp){
        if (sp <= 0)
            return 0;
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue){
        if (dpValue <= 0)
            return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 1.5 dp at density 2.625 is
        // 3.9375, plus 0.5 gives 4.4375, which casts to 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 小于10时前面补0
     */
    public static String padTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * 大于99时除以10，不大于9时前面补0
     */
    public static String formatCount(int count) {
        if (count > 99) {
            // Values above 99 drop their last digit rather than being capped, e.g. 123 becomes
            // "12".
            return String.valueOf(count / 10);
        } else if (count <= 9) {
            return "0" + count;
        } else {
            return String.valueOf(count);
        }
    }
}
