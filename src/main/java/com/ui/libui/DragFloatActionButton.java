package com.ui.libui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：拖动时跟随手指（限制在父布局内），没拖动时算点击
 */
public class DragFloatActionButton extends AppCompatImageView {
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                dragging = true;
                View parent = (View) getParent();
                setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
