/*
 * RecyclerView that only passes on move events when the gesture is mainly horizontal. It records
 * the down point and then compares each move's horizontal distance from that point against its
 * vertical distance.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoEventReyclerview extends RecyclerView {

    public float downX;
    public float downY;



    public NoEventReyclerview(@NonNull Context context) {
        super(context);
    }

    public NoEventReyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoEventReyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveX = event.getX();
            float moveY = event.getY();
            // The horizontal distance must exceed twice the vertical one. With dx 30 and dy 10, 30
            // > 20 passes. With dy 20, 30 > 40 fails and the move is dropped.
            if (Math.abs(downX - moveX) > 2 * Math.abs(downY - moveY)) {
                return super.dispatchTouchEvent(event);
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            return super.dispatchTouchEvent(event);
        }
        // Any other action, including cancel, is neither dispatched nor consumed.
        return false;
    }


}
