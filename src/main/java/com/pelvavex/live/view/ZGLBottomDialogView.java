package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Content of a bottom sheet.
 */
public class ZGLBottomDialogView extends FrameLayout {
    public ZGLBottomDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
