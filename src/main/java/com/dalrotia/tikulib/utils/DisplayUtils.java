/*
 * Groups display helpers built on the application context from TikuSdkUtil: cached screen size
 * lookups, dp and px conversion, resource getters, and a dim layer drawn over an activity's root
 * view. setDimAlpha switches that layer, adding it through addDimOverlay or removing it through
 * clearDimOverlay.
 */
package com.dalrotia.tikulib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;

public class DisplayUtils {

    /**
     * Zero means not yet measured; the getters fill these on first use and nothing in this class
     * resets them, so later display changes are not picked up.
     */
    public static int cachedScreenWidth;
    public static int cachedScreenHeight;

    public static void addDimOverlay(Activity activity, float alpha){
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // The layer is opaque black and only its alpha varies: alpha 0.5 gives (int)(255 * 0.5) =
        // 127. Its bounds use the root's current size, so a root not yet laid out gets a 0 by 0
        // layer.
        Drawable layer = new ColorDrawable(0xFF000000);
        layer.setBounds(0, 0, root.getWidth(), root.getHeight());
        layer.setAlpha((int) (0xFF * alpha));
        root.getOverlay().add(layer);
    }

    public static void clearDimOverlay(Activity activity){
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // clear removes every drawable on the root overlay, not only the dim layer.
        root.getOverlay().clear();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        if (cachedScreenHeight == 0) {
            WindowManager wm = (WindowManager) getAppContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            cachedScreenHeight = size.y;
        }
        return cachedScreenHeight;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        if (cachedScreenWidth == 0) {
            WindowManager wm = (WindowManager) getAppContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            cachedScreenWidth = size.x;
        }

        return cachedScreenWidth;
    }

    public static void measureView(View view) {
        try {
            // UNSPECIFIED in both directions lets the view take its preferred size, readable
            // afterwards from getMeasuredWidth and getMeasuredHeight.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            if (view != null) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDimAlpha(Context context, float alpha){
        // Exactly 1 removes the layer; any other value, 0 included, adds a new one, and repeated
        // calls stack layers. context must be an Activity or the cast throws ClassCastException.
        if(alpha==1){
            clearDimOverlay((Activity) context);
        }else{
            addDimOverlay((Activity) context, alpha);
        }
    }

    public static int dpToPx(float dpValue) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: at density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip转为PX
     */
    public static int dipToPx(float dipValue) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dpToPxWithContext(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getColor(int id) {
        return getAppContext().getResources().getColor(id);
    }

    public static Context getAppContext() {
        return TikuSdkUtil.getApplication();
    }

    public static int getHalfFontSize() {
        // Takes the stored "font" preference, or the MIDDLE size when none is stored, and halves
        // it by integer division, so an odd size rounds down.
        return SpUtils.getInt("font", FontSizeEnum.MIDDLE.size_px) / 2;
    }

    public static int getDimenPx(int idVal) {
        return getAppContext().getResources().getDimensionPixelSize(idVal);
    }

    public static Drawable getDrawableRes(int id) {
        return getAppContext().getResources().getDrawable(id);
    }

    public static String getStringRes(int id) {
        return getAppContext().getResources().getString(id);
    }

    public static String[] getStringArrayRes(int id) {
        return getAppContext().getResources().getStringArray(id);
    }

    /**
     * px转dp
     */
    public static int pxToDp(float pxval) {
        final float scale = getAppContext().getResources().getDisplayMetrics().density;
        // Rounds the same way: 28 px at density 2.75 gives 10.18 + 0.5, cast to 10.
        return (int) (pxval / scale + 0.5f);
    }
}
