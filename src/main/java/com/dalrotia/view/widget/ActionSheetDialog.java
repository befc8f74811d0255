/*
 * Base for dialogs that sit at the bottom of the screen at full width. The subclass supplies its
 * view through onCreateContentView, which the constructor calls before the window size, gravity
 * and animation are set; onCreate later hands that same view to the onCreateInvoked hook.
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

public abstract class ActionSheetDialog extends Dialog {

    private View contentView;

    public ActionSheetDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialog);
    }

    public ActionSheetDialog(@NonNull Context context, int themeResId) {
        // onCreateContentView runs inside this constructor, before the subclass's own field
        // initializers and constructor body, so an implementation cannot rely on them.
        super(context, themeResId);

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
    }

    private void setWidthHeight() {
        // Width matches the parent and height wraps the content, so the sheet spans the screen but
        // is only as tall as its view.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    private void setLocation() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    private void setAnimation() {
        getWindow().setWindowAnimations(R.style.ActionSheetDialog_Animation);
    }

    /**
     * Called once per instance, from the constructor.
     */
    public abstract View onCreateContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes the view created during construction, which by now is already the dialog's
        // content.
        onCreateInvoked(contentView);
    }

    /**
     * Empty by default.
     */
    public void onCreateInvoked(View contentView) {
    }
}
