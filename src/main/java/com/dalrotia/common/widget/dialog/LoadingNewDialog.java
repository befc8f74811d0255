/*
 * Builds a centered, full-width loading dialog from the common_dialog_loading layout, with an
 * optional tip text. Every constructor runs applyWindowStyle, which sets the window animation,
 * MATCH_PARENT width, WRAP_CONTENT height and center gravity. Builder collects text size, color,
 * tip text, tip visibility, the cancel flags and the background choice. Its create method inflates
 * the layout, picks the theme from transparentBackground, styles the tip view and applies the
 * cancel flags to a new dialog.
 */
package com.dalrotia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.common.R;

public class LoadingNewDialog extends Dialog {

    public LoadingNewDialog(@NonNull Context context) {
        super(context);
        applyWindowStyle();
    }

    public LoadingNewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        applyWindowStyle();
    }

    public LoadingNewDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        applyWindowStyle();
    }

    public final void applyWindowStyle() {
        Window window = getWindow();
        // When getWindow returns null, no style is applied and the dialog keeps its theme's window
        // settings.
        if (window != null) {
            //set window animation
            window.setWindowAnimations(R.style.BaseDialogWindowAnim);

            //set window width height
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            //set out window align center vertically and horizontally
            window.setGravity(Gravity.CENTER);
        }
    }

    public static class Builder {

        public Context context;

        public int textSize;

        public @ColorInt
        int textColor;

        public String tipText;

        public boolean showTip;

        public boolean cancelable;

        public boolean canceledOnTouchOutside;

        public boolean transparentBackground;

        /**
         * Defaults are 14dip text, color 0xFFF0F0F0, tip shown, no cancelling by back key or
         * outside touch, and a transparent background. tipText stays null until it is set.
         */
        public Builder(Context context) {
            textSize = 14;
            textColor = 0xFFF0F0F0;
            showTip = true;
            cancelable = false;
            canceledOnTouchOutside = false;
            transparentBackground = true;
            this.context = context;
        }

        public Builder setTransparentBackground(boolean transparentBackground) {
            this.transparentBackground = transparentBackground;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            textColor = color;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setShowTip(boolean showTip) {
            this.showTip = showTip;
            return this;
        }

        /**
         * Each call inflates a fresh view and creates a new dialog, so one Builder can produce
         * several independent dialogs with its current settings.
         */
        public LoadingNewDialog create() {
            View v = LayoutInflater.from(context).inflate(R.layout.common_dialog_loading, null);
            // The theme is chosen here because it must be passed to the constructor.
            // transparentBackground true gives DialogBackgroundTransparent, and false gives
            // DialogBackgroundShadow.
            LoadingNewDialog dialog = new LoadingNewDialog(context, transparentBackground ? R.style.DialogBackgroundTransparent : R.style.DialogBackgroundShadow);


            TextView tv = (TextView) v.findViewById(R.id.tv_tip_text);
            // With showTip on and no setTipText call, the tip is made visible with null text,
            // which TextView shows as empty.
            if (showTip) {
                //show default tip
                tv.setText(tipText);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }

            // Color and size are set whether or not the tip is visible. COMPLEX_UNIT_DIP makes a
            // textSize of 14 mean 14 density-independent pixels, not scaled sp.
            tv.setTextColor(textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

            dialog.setContentView(v);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            return dialog;
        }
    }

}
