/*
 * Shows a full-screen, transparent loading dialog with a frame-animated image and a text view from
 * the common_learn_dialog_text_layout layout. The constructor starts the animation and sizes the
 * window to the default display. setLoadingText changes the message at any time, and
 * stopAndDismiss stops the animation and closes the dialog, dropping any exception.
 */
package com.dalrotia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.common.R;

public class LoadingTextDialog extends Dialog {

    public final ImageView loadingImage;
    public final AnimationDrawable animation;
    public TextView loadingText;

    public LoadingTextDialog(Context context) {
        super(context, R.style.common_loading_dialog);
        setContentView(R.layout.common_learn_dialog_text_layout);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        loadingText = (TextView) findViewById (R.id.loading_text);
        // Because the field is final, the drawable is fixed for the dialog's lifetime. The cast
        // fails with ClassCastException if iv_loading does not hold an AnimationDrawable.
        animation = (AnimationDrawable) loadingImage.getDrawable();
        animation.start(); //播放动画
        setupWindow();
    }

    /**
     * 终止动画
     */
    public void stopAndDismiss() {
        try {
            animation.stop();
            dismiss();
        } catch (Exception ignored) {
        }
    }

    public final void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        //设置透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();

        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        lp.height = display.getHeight() * 1;
        lp.width = display.getWidth() * 1;
        window.setAttributes(lp);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }
}
