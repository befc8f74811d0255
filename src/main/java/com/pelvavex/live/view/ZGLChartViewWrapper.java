package com.pelvavex.live.view;

import android.view.View;

/**
 * Gives a bar of the volume chart a "height" property for ObjectAnimator.
 */
public class ZGLChartViewWrapper {
    public View mTarget;

    public ZGLChartViewWrapper(View target) {
        mTarget = target;
    }

    public int getHeight() {
        return mTarget.getLayoutParams().height;
    }

    public void setHeight(int height) {
        mTarget.getLayoutParams().height = height;
        mTarget.requestLayout();
    }
}
