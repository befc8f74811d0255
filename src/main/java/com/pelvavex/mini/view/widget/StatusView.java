/*
 * A black, clickable overlay that inflates a message text and a button from a layout and lets
 * callers set their text and click action. dispatchTouchEvent keeps the parent from stealing a
 * touch until the finger drags past the touch slop. Taps therefore reach the overlay and its
 * button, while larger drags can still go to a scrolling parent.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

/**
 * 播放状态提示控件
 */

public class StatusView extends LinearLayout {

    public TextView messageView;
    public TextView statusButton;
    /**
     * Position of the last ACTION_DOWN, compared with each move to detect a drag.
     */
    public float downX, downY;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_status_view, this);
        messageView = view.findViewById(R.id.message);
        statusButton = view.findViewById(R.id.status_btn);
        //默认黑色
        setBackgroundResource(android.R.color.black);
        // Being clickable makes the layout consume touches, so they do not reach views underneath.
        setClickable(true);
    }

    /**
     * set status view message
     *
     * @param msg message str
     */
    public void setMessage(String msg) {
        if (messageView != null) {
            messageView.setText(msg);
        }
    }

    /**
     * set button text and click listener
     *
     * @param text     button text
     * @param listener click listener
     */
    public void setButton(String text, OnClickListener listener) {
        if (statusButton != null) {
            statusButton.setText(text);
            statusButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                //拿到down事件时就通知父容器不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //move事件告诉父容器是否应该改为拦截事件
                float moveX = Math.abs(ev.getX() - downX);
                float moveY = Math.abs(ev.getY() - downY);
                // Either axis alone passing the slop is enough: with a 5 px slop, a 10 px
                // horizontal and 0 px vertical move hands interception back to the parent.
                if(moveX > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        || moveY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
