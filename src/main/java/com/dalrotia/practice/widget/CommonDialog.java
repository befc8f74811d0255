/*
 * Dialog set up through its nested Builder. The builder inflates a content layout, fills text
 * views in it, and collects pixel size, gravity, cancel flags and an optional theme. create picks
 * a constructor depending on whether a theme was given, and the constructor copies every setting.
 * onCreate applies them to the dialog and its window. dismiss notifies an optional DismissCallback
 * after the dialog closes.
 */
package com.dalrotia.practice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 自定义窗口
 * 设置方法
 * <p>
 * new Builder(context).setContentView(R.layout.~)
 * .setSize()
 * .create()
 * .show();
 * <p>
 * p.s: 各个方法都有返回builder对象，所以能够链缀
 * <p>
 * --> setTextById(R.id.xxx, "nnn").setTextWithClick(R.id.xxx, "nnn", new Click())
 * <p>
 * --> setWidth(int) / setWidthRes(int) | dp:setWidthDp(int)
 * <p>
 * --> setHeight(int) / setHeightRes(int) | dp:setHeightDp(int)
 * <p>
 * --> create().show()
 * <p>
 * <p>
 * 简化方法：setSize(int, int) 等同上宽高
 * <p>
 * setStyleRes(int) | 不调用该方法时使用默认主题
 */

public class CommonDialog extends Dialog {

    /**
     * Called only from this class's dismiss override; it is set through the DismissCallback
     * overload of setOnDismissListener.
     */
    public DismissCallback dismissListener;
    public View contentView;
    public boolean cancelableOnTouchOutside;
    public boolean cancelable;
    /**
     * Passed straight to the window's LayoutParams, so both take pixel values or the constants
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2); if the builder never set them they stay 0.
     */
    public int width;
    public int height;
    /**
     * Also passed to the window unchanged; when unset it is 0, which equals Gravity.NO_GRAVITY.
     */
    public int gravity;

    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * setContentView must run before any text setter, because the setters look views up in
     * contentView.
     */
    public static final class Builder {
        public Context context;
        public View contentView;

        public int height;
        public int width;
        public int gravity;

        public boolean cancelable;
        public boolean cancelableOnTouchOutside;
        /**
         * -1 means no theme was chosen, and create then uses the constructor without a style.
         */
        public int styleRes = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int id) {
            // Inflated with no parent, so the window's size comes from width and height rather
            // than from the layout's root params.
            contentView = LayoutInflater.from(context).inflate(id, null);
            return this;
        }

        public Builder setTextById(int viewId, String text) {
            ((TextView) contentView.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setTextByResId(int viewId, String resId) {
            ((TextView) contentView.findViewById(viewId)).setText(resId);
            return this;
        }

        /**
         * Same effect as setClickableText: sets the text and the click listener on one TextView.
         */
        public Builder setTextWithClick(int viewId, String text, View.OnClickListener onClickListener) {
            TextView textView = contentView.findViewById(viewId);
            textView.setText(text);
            textView.setOnClickListener(onClickListener);
            return this;
        }

        /**
         * Same effect as setTextById, but looked up without an explicit cast.
         */
        public Builder setTextForView(int viewId, String text) {
            TextView textView = contentView.findViewById(viewId);
            textView.setText(text);
            return this;
        }

        public Builder setClickableText(int viewId, String text, View.OnClickListener onClickListener) {
            TextView textView = contentView.findViewById(viewId);
            textView.setText(text);
            textView.setOnClickListener(onClickListener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;

            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;

            return this;
        }

        public Builder setWidthDp(int width) {
            // Converts dp to pixels with the display density and rounds to the nearest pixel; for
            // example, 101dp at density 1.5 is 151.5, plus 0.5 gives 152.
            width = (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
            this.width = width;

            return this;
        }

        public Builder setWidthRes(int resId) {
            // getDimensionPixelOffset turns the dimension resource into pixels and drops any
            // fraction.
            int width = context.getResources().getDimensionPixelOffset(resId);
            this.width = width;

            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;

            return this;
        }

        public Builder setHeightDp(int height) {
            // Same rounding as setWidthDp; 40dp at density 2.75 is 110, plus 0.5 gives 110.
            height = (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
            this.height = height;

            return this;
        }

        public Builder setHeightRes(int resId) {
            int height = context.getResources().getDimensionPixelOffset(resId);
            this.height = height;

            return this;
        }


        public Builder setGravity(int gravity) {
            this.gravity = gravity;

            return this;
        }

        public Builder setStyleRes(int styleRes) {
            this.styleRes = styleRes;

            return this;
        }

        @SuppressWarnings("unused") // Build
        public CommonDialog create() {
            // styleRes still -1 means setStyleRes was never called.
            if (styleRes != -1) {
                return new CommonDialog(this, styleRes);
            } else {
                return new CommonDialog(this);
            }
        }
    }

    /**
     * Both constructors copy the same six settings; contentView here is the same View the builder
     * inflated and filled.
     */
    public CommonDialog(Builder builder, int styleRes) {
        super(builder.context, styleRes);
        this.height = builder.height;
        this.width = builder.width;
        this.gravity = builder.gravity;
        this.cancelableOnTouchOutside = builder.cancelableOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
    }

    public CommonDialog(Builder builder) {
        super(builder.context);
        this.height = builder.height;
        this.width = builder.width;
        this.gravity = builder.gravity;
        this.cancelableOnTouchOutside = builder.cancelableOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.contentView = builder.contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and cancel flags are applied first, then the window's gravity, height
        // and width are overwritten, even when they are 0.
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = gravity;
        lp.height = height;
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    @Deprecated
    public TextView findTextView(int resId) {
        // Looks the id up in contentView, which exists from Builder.setContentView on, so it works
        // before the dialog is shown.
        return contentView.findViewById(resId);
    }

    public <T extends View> T findView(int resId) {
        return contentView.findViewById(resId);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // The callback runs only when super.dismiss returns normally; if it throws, the
            // callback is skipped.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } catch (Exception e) {
            // 忽略关闭窗口时的异常
        }

    }

    public void setOnDismissListener(DismissCallback dismissListener) {
        this.dismissListener = dismissListener;
    }
}
