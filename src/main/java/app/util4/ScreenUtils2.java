/*
 * Screen and resource helpers built on the application context from AppConfig.getContext. They
 * convert between dp and px, look up resources, cache the screen size, measure views, and dim an
 * activity by drawing a translucent black layer on its root view's overlay. screenWidth and
 * screenHeight are static caches filled on first use. dimBackground adds a layer,
 * clearDimBackground removes every overlay drawable, and setDimAmount picks one of the two.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;

import config.AppConfig;

public class ScreenUtils2 {

    /**
     * 0 means not measured yet; once set, neither field is refreshed, so after a rotation the
     * first measured values remain.
     */
    public static int screenWidth;

    public static int screenHeight;

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 3dp at density
        // 2.75 is 8.25 + 0.5 = 8.75, giving 8.
        return (int) (dp * (getAppContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dpToPxWithContext(Context context,float dp) {
        return (int) (dp * (context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToDp(float px) {
        // E.g. 100px at density 2.75 is about 36.36, plus 0.5 gives 36.86, truncated to 36.
        return (int) (px / (getAppContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void dimBackground(Activity activity, float dimAmount) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        // The bounds are fixed to the root's size at the time of the call; before layout both
        // sizes are 0, so the layer covers nothing.
        dim.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        // A dimAmount of 0.5 gives 255 * 0.5 = 127.5, truncated to alpha 127.
        dim.setAlpha((int) (255 * dimAmount));

        ViewGroupOverlay overlay = rootView.getOverlay();
        // Each call adds another layer, so repeated calls darken the view further until
        // clearDimBackground runs.
        overlay.add(dim);
    }

    public static void clearDimBackground(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = rootView.getOverlay();
        // clear removes every drawable in the overlay, including any added by other code.
        overlay.clear();
    }


    public static int getColorById(int colorResId){
        // The color is resolved from application resources, not from an activity theme.
        return getAppContext().getResources().getColor(colorResId);
    }

    public static Context getAppContext() {
        return AppConfig.getContext();
    }

    public static int getDimenPixelSizeById(int dimenResId){
        return ScreenUtils2.getAppContext().getResources().getDimensionPixelSize(dimenResId);
    }

    public static Drawable getDrawableById(int resId) {
        return getAppContext().getResources().getDrawable(resId);
    }

    public static int getScreenHeight(Context context) {
        // Computed once from the given context; once the value is cached, later calls ignore their
        // context.
        if (screenHeight == 0) {
            WindowManager  windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            Point outSize = new Point();
            display.getSize(outSize);
            screenHeight = outSize.y;
        }
        return screenHeight;
    }


    public static int getScreenWidth() {
        if (screenWidth == 0) {
            // Measured through the application context, not through any activity.
            WindowManager   windowManager = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            Point outSize = new Point();
            display.getSize(outSize);
            screenWidth = outSize.x;
        }
        return screenWidth;
    }


    public static void measureView(View childView) {
        try {
            // UNSPECIFIED lets the view pick its own size, which callers read afterwards from
            // getMeasuredWidth and getMeasuredHeight. Exceptions thrown by measure are swallowed.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            if (childView != null) {
                childView.measure(widthSpec, heightSpec);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void setDimAmount(Context context,float amount) {
        // Exactly 1.0 clears the dim instead of drawing opaque black, and any other value adds a
        // layer of that strength. The context must be an Activity, or the cast throws.
        if (amount == 1.0f) {
            clearDimBackground((Activity) context);
        } else {
            dimBackground((Activity) context, amount);
        }
    }


    /**
     * 根据id获取字符串数组
     */

    public static String[] getStringArrayById(int resId){
        return getAppContext().getResources().getStringArray(resId);
    }


    /**
     * 根据id获取字符串
     */
    public static String getStringById(int resId){
        return getAppContext().getResources().getString(resId);
    }



}
