package com.ui.libui.pageindicator;

import android.content.Context;

/**
 * Size conversions for the page indicators.
 */
public final class PageindicatorUIUtil {
    private PageindicatorUIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
