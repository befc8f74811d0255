/*
 * Configures a PopupWindow that it is handed rather than creating one. PopupParams holds the
 * settings, and its apply pushes them through the controller in a fixed order: content, size,
 * touch behaviour, window dimming, then the optional background and animation. The static helpers
 * only forward to the controller's methods. The setters keep contentLayoutId and customView
 * mutually exclusive, and setupContentView reads them to choose the content.
 */
package com.dalrotia.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    public PopupWindow popupWindow;
    public int contentLayoutId;
    public View contentView;
    public View customView;
    public Context context;
    /**
     * Set only by setBackgroundAlpha.
     */
    public Window window;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;

    }


    public final void setupContentView() {
        // A layout id wins over a custom view. With neither set, the previous contentView is
        // handed to the window again.
        if (contentLayoutId != 0) {
            // Inflating with a null root means the layout's root view loses its XML layout
            // parameters.
            contentView = LayoutInflater.from(context).inflate(contentLayoutId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    public void setBackgroundAlpha(float alpha) {
        // Throws ClassCastException unless the context is an Activity. The alpha dims the whole
        // activity window, for example 0.5 for half. Nothing in this class sets it back to 1.
        Activity activity = (Activity) context;
        window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public final void applyTouchBehavior(boolean focusable) {
        // Installs a transparent background every time, so a later setBackground replaces it.
        // apply calls this before the optional background, so a configured drawable survives.
        // Outside touches and focus both follow the one flag.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setFocusable(focusable);
    }

    public void setContentLayoutId(int layoutId) {
        this.customView = null;
        this.contentLayoutId = layoutId;
        setupContentView();
    }

    public void setContentView(View contentView) {
        this.customView = contentView;
        this.contentLayoutId = 0;
        setupContentView();
    }

    public final void setSize(int w, int h) {
        // Either dimension at zero makes both wrap content, so (300, 0) gives a popup that wraps
        // its content in both directions.
        if (w == 0 || h == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(w);
            popupWindow.setHeight(h);
        }
    }

    public final void setAnimationStyle(int animationRes) {
        popupWindow.setAnimationStyle(animationRes);
    }

    public final void setBackground(ColorDrawable drawable) {
        popupWindow.setBackgroundDrawable(drawable);
    }


    public static class PopupParams {

        public Context context;
        public View contentView;
        public int layoutId;
        public int width;
        public int height;
        public int animationStyle;
        public ColorDrawable backgroundDrawable;
        /**
         * Defaults to true, so outside touch and focus are enabled unless this is cleared.
         */
        public boolean focusable = true;
        public boolean alphaEnabled;
        public boolean backgroundEnabled;
        public boolean animationEnabled;
        /**
         * Used only when alphaEnabled is set. Its default of 0 would make the window fully
         * transparent.
         */
        public float alpha;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController popupController) {
            // A content view takes precedence over layoutId. With neither, apply throws before
            // touching any other setting.
            if (contentView != null) {
                popupController.setContentView(contentView);
            } else {
                if (layoutId == 0) {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
                popupController.setContentLayoutId(layoutId);
            }

            applySize(popupController, width, height);

            applyFocusable(popupController, focusable);

            if (alphaEnabled) {
                popupController.setBackgroundAlpha(alpha);
            }

            if (backgroundEnabled) {
                applyBackgroundDrawable(popupController, backgroundDrawable);
            }

            if (animationEnabled) {
                applyAnimationStyle(popupController, animationStyle);
            }

        }

    }


    public static void applySize(PopupController popupController, int w, int h) {
        popupController.setSize(w, h);
    }

    public static void applyFocusable(PopupController popupController, boolean focusable) {
        popupController.applyTouchBehavior(focusable);
    }

    public static void applyBackgroundDrawable(PopupController popupController, ColorDrawable drawable) {
        popupController.setBackground(drawable);
    }

    public static void applyAnimationStyle(PopupController popupController, int animationRes) {
        popupController.setAnimationStyle(animationRes);
    }

}
