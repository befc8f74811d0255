/*
 * Static display and resource helpers. Most resolve through the application Context from
 * UserSession.getApplication(), so that application must be set before they are called;
 * colorToHex, measureView and dpToPxWithContext do not use it. Screen width and height are read
 * from the default Display and cached in the public static fields, and a cached 0 triggers a fresh
 * read. The dp/px converters scale by display density and round to nearest.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.core.UserSession;

/**
 * 屏幕工具类
 * 
 * 
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * 颜色转换成字符串
     * 
     * @param colour
     */
    public static String colorToHex(int colour) {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append("#");
        // Each channel is written as two lowercase hex digits and alpha is dropped, so opaque red
        // 0xFFFF0000 gives "#ff0000".
        strBuff.append(String.format("%02x", Color.red(colour)));
        strBuff.append(String.format("%02x", Color.green(colour)));
        strBuff.append(String.format("%02x", Color.blue(colour)));
        return strBuff.toString();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();
            Point point = new Point();
            // getSize gives the app's usable area, which can be smaller than the physical screen.
            // That first reading is then kept until the field is set back to 0.
            d.getSize(point);
            screenHeight = point.y;
        }
        return screenHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();
            Point point = new Point();
            d.getSize(point);
            screenWidth = point.x;
        }
        return screenWidth;
    }

    /**
     * 高宽
     * 
     * @param view
     */
    public static void measureView(View view) {
        try {
            // UNSPECIFIED specs let the view report its preferred size, which
            // getMeasuredWidth/Height then return. Exceptions during measure are swallowed.
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            if (view != null) {
                view.measure(width, height);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 尺寸dp转换 px
     * @param dp
     */
    public static int dpToPx(float dp) {
        float scale = getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5,
        // cast to 28 px.
        return (int) (dp * scale + 0.5f);
    }
    /**
     * 根据手机的分辨率从 dip/dp 的单位 转成为 px(像素)
     */
    public static int dipToPx(float dpValue) {
        return dpToPx(dpValue);
    }

    public static int dpToPxWithContext(Context c, float dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    public static int getColor(int colorResId) {
        return getAppContext().getResources().getColor(colorResId);
    }

    public static Context getAppContext() {
        return UserSession.getApplication();
    }

    public static int getDimensionPixelSize(int resId) {
        return getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getAppContext().getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return getAppContext().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getAppContext().getResources().getStringArray(resId);
    }

    public static int pxToDp(float px) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18 + 0.5, cast to 10.
        return (int) (px / scale + 0.5f);
    }
}
