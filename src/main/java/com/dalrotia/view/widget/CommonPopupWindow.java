/*
 * Popup window configured through its Builder: the setters fill a PopupController.PopupParams, and
 * build creates the window, applies the params to the window's PopupController, runs the optional
 * init listener and then measures the content view. The window reports the content view's measured
 * size as its width and height, which is why build measures it before returning. Dismissing also
 * passes 1f to the controller's setBackgroundAlpha.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用的PopupWindow。
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Created in the constructor with this window; its contentView is what getWidth and getHeight
     * read.
     */
    public final PopupController popupController;

    public CommonPopupWindow(Context context) {
        popupController = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        popupController.setBackgroundAlpha(1f);
    }

    @Override
    public int getWidth() {
        // Returns the measured width rather than the width given to setSize; it stays 0 until the
        // content view has been measured.
        return popupController.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return popupController.contentView.getMeasuredHeight();
    }

    public static void measureView(View view) {
        measureViewSafely(view);
    }

    public static void measureViewSafely(View view) {
        try {
            // UNSPECIFIED specs of size 0 let the view report the size it wants, with no limit
            // from a parent.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // A null view is ignored, and any exception from measure is swallowed, leaving the
            // previous measured size.
            if (view != null) {
                view.measure(widthSpec, heightSpec);
            }
        } catch (Exception e) {
        }
    }

    /**
     * {@link CommonPopupWindow} 的专属构造器类。
     */
    public static class Builder {
        public final PopupController.PopupParams params;
        public OnPopupViewInitListener listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public CommonPopupWindow build() {
            CommonPopupWindow window = new CommonPopupWindow(params.context);
            params.apply(window.popupController);
            // The listener runs only for a layout given by resource ID; setContentView resets
            // layoutId to 0, so a view passed in directly never triggers it.
            if (listener != null && params.layoutId != 0 && window.popupController != null) {
                listener.onPopupViewInit(window.popupController.contentView, params.layoutId);
            }

            if (window.popupController != null && window.popupController.contentView != null) {
                // Measuring after the listener lets any changes it made to the content count
                // toward the reported width and height.
                measureView(window.popupController.contentView);
            }
            return window;
        }

        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * setLayoutResId and setContentView clear each other, so the last of them called decides
         * the content.
         */
        public Builder setLayoutResId(int layoutId) {
            params.layoutId = layoutId;
            params.contentView = null;
            return this;
        }

        public Builder setContentView(View contentView) {
            params.contentView = contentView;
            params.layoutId = 0;
            return this;
        }

        public Builder setBackgroundDrawable(ColorDrawable drawable) {
            // Also sets backgroundEnabled, as setDimAmount and setAnimationStyle set their own
            // enabled flags next to the value.
            params.backgroundDrawable = drawable;
            params.backgroundEnabled = true;
            return this;
        }

        public Builder setDimAmount(float amount) {
            params.alpha = amount;
            params.alphaEnabled = true;
            return this;
        }

        public Builder setOutsideTouchable(boolean focusable) {
            params.focusable = focusable;
            return this;
        }

        public Builder setAnimationStyle(int style) {
            params.animationStyle = style;
            params.animationEnabled = true;
            return this;
        }

        public Builder setOnPopupViewInitListener(OnPopupViewInitListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface OnPopupViewInitListener {
        void onPopupViewInit(View contentView, int layoutId);
    }
}
