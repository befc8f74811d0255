/*
 * A ViewPager whose swiping can be switched off with setScanScroll. When it is off, the pager
 * neither intercepts nor handles touches, so gestures pass on to its children and nothing pages by
 * drag. Page changes made in code are not overridden, so they still work.
 */
package com.pelvavex.livingroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean scanEnabled = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false keeps every gesture going to the child views instead of the pager taking
        // it over.
        if(scanEnabled){
            return super.onInterceptTouchEvent(ev);
        }else{
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scanEnabled){
            return super.onTouchEvent(ev);
        }else{
            return false;
        }

    }

    public void setScanScroll(boolean enabled) {
        this.scanEnabled = enabled;
    }
}
