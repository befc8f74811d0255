/*
 * A ViewPager whose paging can be switched off through the locked flag. While locked, it neither
 * intercepts nor handles touches, so they go to its child views.
 */
package com.quanoto.image.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public boolean locked;

    public HackyViewPager(Context context) {
        super(context);
        locked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        locked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                // If the base interception throws an IllegalArgumentException, it is printed and
                // treated as not intercepting, so the gesture stays with the child.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits so the base pager never sees the event while locked.
        return !locked && super.onTouchEvent(ev);
    }

    public void toggleLock() {
        locked = !locked;
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }

    public boolean isLocked() {
        return locked;
    }
}
