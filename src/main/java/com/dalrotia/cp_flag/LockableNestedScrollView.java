/*
 * A NestedScrollView whose scrolling can be switched off. When the flag is false it neither
 * intercepts nor handles touches, so gestures pass on to its children and its parent.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollingEnabled = true;

    public void setScrollingEnabled(boolean enabled){
        isScrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means super is not called at all while scrolling is disabled,
        // so the view also keeps no drag state from those events.
        return isScrollingEnabled && super.onInterceptTouchEvent(ev);

    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollingEnabled && super.onTouchEvent(ev);
    }
}
