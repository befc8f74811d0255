/*
 * Builds a PopupWindow through a Builder that collects settings in PopupController.PopupParams and
 * applies them to the controller each new window owns. create measures the content view without
 * constraints, and the window then reports that measured size as its width and height, so callers
 * can position it before showing it. dismiss also asks the controller to set the window alpha back
 * to 1.
 */
package landaria.zjconstruction.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用的 Popupwindow
 */
public class CommonPopupWindow extends PopupWindow {
    /**
     * UNSPECIFIED specs with size 0 let the view take whatever size it wants; the result is read
     * later through getMeasuredWidth and getMeasuredHeight. A null view, or any exception during
     * measure, is ignored and leaves the previous measured size in place.
     */
    public static void measureViewSafely(View view) {
        try {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (view != null) {
                view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created in the constructor; the Builder fills it through params.apply.
     */
    public final PopupController controller;

    public CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    /**
     * 预先测量 View，以便获取其宽高
     *
     * @param view
     */
    public static void measureView(View view) {
        measureViewSafely(view);
    }

    /**
     * Returns the content's measured height, not the height the window was given. It stays 0 until
     * the content has been measured.
     */
    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        // Same rule as getHeight, for the measured width.
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The window alpha is reset to 1 on every dismiss, whether or not a dim amount was set.
        controller.setWindowAlpha(1f);
    }


    public static class Builder {
        public final PopupController.PopupParams params;
        public CommonPopupWindow.OnViewCreatedListener viewListener;

        public Builder(Context c) {
            params = new PopupController.PopupParams(c);
        }

        /**
         * The view and the layout id exclude each other: each setter clears the other one, so the
         * last call wins.
         */
        public CommonPopupWindow.Builder setContentView(View contentView) {
            params.contentView = contentView;
            params.layoutId = 0;
            return this;
        }

        public CommonPopupWindow.Builder setLayoutRes(int layoutId) {
            params.contentView = null;
            params.layoutId = layoutId;
            return this;
        }

        public CommonPopupWindow.Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public CommonPopupWindow.Builder setBackground(ColorDrawable drawable) {
            params.hasBackground = true;
            params.background = drawable;
            return this;
        }

        public CommonPopupWindow.Builder setAnimationStyle(int animStyle) {
            params.hasAnimation = true;
            params.animationStyle = animStyle;
            return this;
        }

        public CommonPopupWindow.Builder setDimAmount(float alpha) {
            params.hasAlpha = true;
            params.alpha = alpha;
            return this;
        }

        public CommonPopupWindow.Builder setOutsideTouchable(boolean outsideTouchable) {
            params.focusable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow.Builder setViewListener(CommonPopupWindow.OnViewCreatedListener listener) {
            viewListener = listener;
            return this;
        }

        /**
         * Order matters here. The params are applied first so the controller has its content view,
         * then the listener may change that view, and only after that is the view measured, so the
         * measured size includes the listener's changes.
         */
        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(params.context);
            params.apply(popup.controller);
            // The listener fires only for content given as a layout id; a view passed to
            // setContentView gets no callback.
            if (viewListener != null && params.layoutId != 0 && popup.controller != null) {
                viewListener.onViewCreated(popup.controller.contentView, params.layoutId);
            }

            if (popup.controller != null){
                View c = popup.controller.contentView;
                if (c != null){
                    measureView(c);
                }
            }
            return popup;
        }
    }

    public interface OnViewCreatedListener {
        void onViewCreated(View view, int layoutResId);
    }
}
