/*
 * Shows a loading dialog whose content is an image with a frame animation. The constructor starts
 * the animation and then stretches the window to the default display's size with a transparent
 * background. stopAndDismiss stops the animation and closes the dialog, and restartAnimation
 * starts the animation again on the same instance.
 */
package com.dalrotia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalrotia.common.R;

/**
 * 简单的Loding，图片动画，可以消隐
 */
public class LoadingDialog extends Dialog {

    public ImageView loadingImage;
    public AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context, R.style.common_loading_dialog);
        setContentView(R.layout.common_learn_layout_dialog_loading);
         loadingImage = (ImageView) findViewById(R.id.iv_loading);
        // The cast expects iv_loading to hold an AnimationDrawable; any other drawable throws
        // ClassCastException during construction.
        animation = (AnimationDrawable) loadingImage.getDrawable();
        animation.start(); //播放动画
        setupWindow();
    }

    /**
     * 终止动画
     */
    public void stopAndDismiss() {
        // Exceptions from stop or dismiss are caught and dropped, so a failure here never reaches
        // the caller.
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

    /**
     * 重新开始动画
     */
    public void restartAnimation(){
        if(animation!=null) {
            animation.start(); //播放动画
        }
    }
}
