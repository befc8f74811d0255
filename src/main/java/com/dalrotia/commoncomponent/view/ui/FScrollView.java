/*
 * A ScrollView that claims a touch gesture only once a move is more vertical than horizontal, so
 * sideways drags go to its children. Each call compares the event with the coordinates of the
 * previous event, kept in lastX and lastY.
 */
package com.dalrotia.commoncomponent.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/* 仅在纵向位移大于横向位移时拦截事件，横向滑动交给子控件处理
 *
 * */

public class FScrollView extends ScrollView {
    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float lastX = 0;
    public float lastY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag = false;
        float x = ev.getX();
        float y = ev.getY();

        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Passing the down event to ScrollView lets it record its starting state, but the
                // down itself is never intercepted, so children still receive the gesture.
                super.onInterceptTouchEvent(ev);
                flag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = x-lastX;
                float curY = y-lastY;
                if(Math.abs(curX)<Math.abs(curY)){
                    flag = true;//拦截事件
                }
                break;
            case MotionEvent.ACTION_UP:
                flag = false;
                break;
        }

        // Saved after every action, so the next MOVE measures only the step since the prior event
        // rather than since the finger went down.
        lastX = x;
        lastY = y;

        return flag;
    }
}
