/*
 * Bottom sheet dialog like ActionSheetDialog, but the content view is created in onCreate instead
 * of the constructor, so subclass fields are ready when onCreateContentView runs. onCreate then
 * sets that view as content, makes the window full width and wrap height, pins it to the bottom,
 * applies the ActionSheetDialog_Animation style and calls onContentViewCreated.
 */
package com.dalrotia.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalrotia.common.R;

/**
 * 底部弹出dialog
 */
public abstract class CorrectSheetDialog extends Dialog {

    /**
     * Null until onCreate, which the framework runs when the dialog is first created or shown, so
     * it cannot be read right after construction.
     */
    public View contentView;

    public CorrectSheetDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialog);
    }

    public CorrectSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 初始化 contentView
     * {@link #setContentView(View)}
     */
    public abstract View onCreateContentView();

    /**
     * Public and final; onCreate calls it after setContentView, and it reads and writes the
     * window's current attributes.
     */
    public final void setWidthHeight() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public final void setLocation() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public final void setAnimation() {
        getWindow().setWindowAnimations(R.style.ActionSheetDialog_Animation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建contentView
        contentView = onCreateContentView();

        // 设置contentView
        setContentView(contentView);

        // 设置宽高
        setWidthHeight();

        // 设置位置
        setLocation();

        // 设置动画
        setAnimation();

        onContentViewCreated(contentView);
    }

    /**
     * Hook run at the end of onCreate with the new content view; empty by default.
     */
    public void onContentViewCreated(View contentView) {
    }
}
