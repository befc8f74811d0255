/*
 * Linear layout that can keep touches from its children: while childClickable is false,
 * onInterceptTouchEvent returns true, so the touch stream goes to this layout's own onTouchEvent
 * instead.
 */
package com.dalrotia.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChildClickableLinearLayout extends LinearLayout {
    /**
     * Starts true, so children receive touches until setChildClickable(false) is called.
     */
    public boolean childClickable = true;

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !childClickable;
    }


    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }
}
