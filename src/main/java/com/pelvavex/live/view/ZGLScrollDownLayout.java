/*
 * Lets a pull-down swipe close the screen by watching touches that pass through this
 * RelativeLayout to its children. A gesture is measured from its ACTION_DOWN point to its
 * ACTION_UP point, and moves in between are ignored, so only the net displacement counts. The
 * caller keeps isRecyclerViewTop in step with the inner list through setRecyclerViewTop, and while
 * it is false every event goes straight to the children.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import app.util7.CommonUtils;

/**
 * Description: 下滑关闭布局。列表在顶部时才处理下滑手势：
 * 竖直下滑超过屏幕高度的1/4，且左右偏移小于其一半时，拦截事件并回调onFinish。
 * 列表是否在顶部由外部通过setRecyclerViewTop设置。
 */
public class ZGLScrollDownLayout extends RelativeLayout {

    private static final String TAG = ZGLScrollDownLayout.class.getSimpleName();

    private OnFinishListener mOnFinishListener;

    /**
     * Distance threshold fixed at construction from the screen height; for a 2000 px screen it is
     * 500, so a swipe needs more than 500 px down and under 250 px sideways.
     */
    private int mMoveDelta;
    private int mLastX;
    private int mLastY;
    private int mTouchSlop;
    /**
     * Starts true so the gesture works before the caller reports any scroll position.
     */
    private boolean isRecyclerViewTop = true;

    public ZGLScrollDownLayout(Context context) {
        super(context);
        init(context);
    }

    public ZGLScrollDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScrollDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ZGLScrollDownLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMoveDelta = CommonUtils.getScreenHeight(getContext()) / 4;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isRecyclerViewTop) {
            return false;
        }

        boolean result = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mLastX = x;
                mLastY = y;
                result = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            // Interception is decided only here; returning true on the up event makes the
            // framework send ACTION_CANCEL to the child that was handling the gesture, so that
            // child does not treat the release as a click.
            case MotionEvent.ACTION_UP: {
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                // Upward swipes fail because deltaY must be positive, and the comparison is
                // strict, so a drop of exactly a quarter of the screen does not count.
                if (deltaY > mMoveDelta && Math.abs(deltaX) < (mMoveDelta / 2)) {
                    // 下滑高度满足
                    if (mOnFinishListener != null) {
                        mOnFinishListener.onFinish();
                    }
                    result = true;
                }
                break;
            }

        }
        return result;

    }

    public interface OnFinishListener {
        void onFinish();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public void setRecyclerViewTop(boolean recyclerViewTop) {
        isRecyclerViewTop = recyclerViewTop;
    }
}
