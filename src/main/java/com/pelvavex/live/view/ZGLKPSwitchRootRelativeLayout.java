/*
 * A root relative layout for the keyboard and panel switching library whose measuring never
 * throws. Any exception during measurement is swallowed.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

public class ZGLKPSwitchRootRelativeLayout extends KPSwitchRootRelativeLayout {

    public ZGLKPSwitchRootRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The raw spec values are recorded as the size first. If the parent's measuring throws
            // before setting its own size, this one remains.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {

        }
    }

    public ZGLKPSwitchRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLKPSwitchRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZGLKPSwitchRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
