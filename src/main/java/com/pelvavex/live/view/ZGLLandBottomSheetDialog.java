/*
 * Bottom sheet dialog for landscape that always opens fully expanded rather than at its default
 * peek height.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 横屏状态下的底部 dialog
 */

public class ZGLLandBottomSheetDialog extends BottomSheetDialog {
    private View mContentView;

    public ZGLLandBottomSheetDialog(@NonNull Context context, View contentView) {
        super(context);
        mContentView = contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The content view must already be set on the dialog, so its parent is the sheet view that
        // carries the BottomSheetBehavior.
        View parent = (View) mContentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
