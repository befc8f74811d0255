/*
 * Builds dialogs through a fluent Builder. The Builder collects a content view, a size, a gravity
 * and the cancel flags; a constructor copies those values into the dialog's own fields; onCreate
 * applies them to the window when the dialog is first created. The Builder's text helpers edit the
 * inflated content view directly, so they need setContentView3 to have run first. dismiss also
 * notifies an optional listener of this class's own OnDismissListener type.
 */
package landaria.zjconstruction.practice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 主要用于统一管理Dialog
 */
public class CommonDialog extends Dialog {

    /**
     * Sizes are in pixels and are written unchanged into the window layout params. A size never
     * set on the Builder stays 0.
     */
    public int width;
    public int height;
    public int gravity;
    /**
     * Both flags default to false. Unless the Builder sets them, the dialog ignores outside taps
     * and the back key.
     */
    public boolean cancelOnTouchOutside;
    public boolean cancelable;
    public View contentView;
    public CommonDialog.OnDismissListener dismissListener;

    /**
     * super.dismiss runs first, and the custom listener is told only if that call returns
     * normally. Any exception, including one thrown by the listener, is swallowed.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The Builder values take effect here rather than in the constructor. onCreate runs once per
     * instance, so fields changed after the first show are not applied again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, setWidthDp(300) on a density 2 screen stores 600 here, giving a window 600
        // pixels wide.
        params.gravity = gravity;
        params.height = height;
        params.width = width;
        window.setAttributes(params);
    }

    /**
     * Copies each Builder value through the static getters. create uses this constructor when no
     * theme was chosen, so Dialog falls back to its default theme.
     */
    public CommonDialog(Builder builder) {
        super(Builder.getContext(builder));
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        gravity = Builder.getGravity(builder);
        cancelOnTouchOutside = Builder.getCancelOnTouchOutside(builder);
        cancelable = Builder.getCancelable(builder);
        contentView = Builder.getContentView(builder);

    }

    /**
     * Copies the same values as the one-argument constructor, but passes theme on to Dialog.
     */
    public CommonDialog(Builder builder, int theme) {
        super(Builder.getContext(builder), theme);
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        gravity = Builder.getGravity(builder);
        cancelOnTouchOutside = Builder.getCancelOnTouchOutside(builder);
        cancelable = Builder.getCancelable(builder);
        contentView = Builder.getContentView(builder);
    }

    /**
     * The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
     * assigns the result, not here.
     */
    public <T extends View> T findContentViewById(int resId) {
        return (T) contentView.findViewById(resId);
    }

    @Deprecated
    public TextView findTextView(int resId) {
        return (TextView) contentView.findViewById(resId);
    }



    public static final class Builder {
        public Context context;
        public int width;
        public int height;
        public int gravity;
        public boolean cancelOnTouchOutside;
        public boolean cancelable;
        public View contentView;
        /**
         * -1 means no theme was chosen; create picks the constructor from this value.
         */
        public int themeResId = -1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Inflates with a null parent, so the root's layout params are not applied against a
         * parent. This must run before any text helper, because they all search this view.
         */
        public Builder setContentView3(int layoutResId) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setWidth(int pixel) {
            width = pixel;
            return this;
        }

        public Builder setWidthDp(int dp) {
            // Converts dp to pixels, rounded to the nearest: 15 dp at density 1.5 gives 22.5 + 0.5
            // = 23.0, which casts to 23.
            width = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder setWidthRes(int dimenResId) {
            // getDimensionPixelOffset drops the fractional part of the dimension.
            width = context.getResources().getDimensionPixelOffset(dimenResId);
            return this;
        }

        /**
         * Stores the value as pixels without any conversion; setHeightDp is the dp variant.
         */
        public Builder setHeight(int dp) {
            height = dp;
            return this;
        }

        public Builder setHeightDp(int dp) {
            height = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder setHeightRes(int dimenResId) {
            height = context.getResources().getDimensionPixelOffset(dimenResId);
            return this;
        }

        /**
         * Both values are raw pixels, unlike setWidthDp and setHeightDp.
         */
        public Builder setSize(int widthPixels, int heightPixels) {
            width = widthPixels;
            height = heightPixels;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancel) {
            cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable3(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Looks viewId up inside contentView. A missing id gives null and then a
         * NullPointerException; a view that is not a TextView gives a ClassCastException.
         */
        public Builder setViewText(int viewId, String text) {
            TextView viewById = (TextView) contentView.findViewById(viewId);
            viewById.setText(text);
            return this;
        }

        /**
         * Replaces any click listener already set on that view.
         */
        public Builder setClickableText(int viewID, String text, View.OnClickListener onClickListener) {
            TextView viewById = (TextView) contentView.findViewById(viewID);
            viewById.setText(text);
            viewById.setOnClickListener(onClickListener);
            return this;
        }

        public Builder setTextViewText(int viewId, String text) {
            TextView textView = (TextView) contentView.findViewById(viewId);
            textView.setText(text);
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        /**
         * Plain values are copied at this point, so later Builder setters do not reach a created
         * dialog. The text helpers still do, because they edit the same content view object the
         * dialog holds.
         */
        public CommonDialog create() {
            if (themeResId != -1) {
                return new CommonDialog(this, themeResId);
            } else {
                return new CommonDialog(this);
            }
        }

        /**
         * These static accessors are what the constructors use to read the Builder's fields.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public static boolean getCancelOnTouchOutside(Builder builder) {
            return builder.cancelOnTouchOutside;
        }

        public static boolean getCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static View getContentView(Builder builder) {
            return builder.contentView;
        }

        public Builder setTextViewContent(int id, String content) {
            TextView textView = (TextView) contentView.findViewById(id);
            textView.setText(content);
            return this;
        }

        public Builder setClickableTextView(int id, String content, View.OnClickListener listener) {
            TextView textView = (TextView) contentView.findViewById(id);
            textView.setText(content);
            textView.setOnClickListener(listener);
            return this;
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnDismissListener(CommonDialog.OnDismissListener onDismissListener){
        this.dismissListener = onDismissListener;
    }

    public interface OnDismissListener {

        /**
         * 监听整个dialog的消失
         */
        void onDismiss();
    }

}
