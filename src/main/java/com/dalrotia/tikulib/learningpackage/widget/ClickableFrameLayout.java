/*
 * A FrameLayout that uses one flag to decide who gets touches: while childClickable is false,
 * which is the default, the layout claims every gesture and children get none of it. Once the flag
 * is true, events pass to children as usual.
 */
package com.dalrotia.tikulib.learningpackage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 重写FrameLayout的onInterceptTouchEvent函数, 作用是在childClickable为false时由FrameLayout截流child的触摸事件
 */
public class ClickableFrameLayout extends FrameLayout {
    public boolean childClickable = false;

    public ClickableFrameLayout(Context context) {
        super(context);
    }

    public ClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from the first ACTION_DOWN sends the whole gesture to this layout's own
        // onTouchEvent. If the flag turns false during a gesture, the children that were receiving
        // it get ACTION_CANCEL.
        return !childClickable;
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }
}
