/*
 * A floating LinearLayout that follows the finger inside its parent. DOWN records the start point
 * and caches the parent's size. Each MOVE shifts the view by the raw delta since the last event
 * and clamps it to the parent's bounds, reporting the new position. UP treats a gesture within
 * touchSlop of the start as a tap and reports which half of the parent it ended on. DOWN must come
 * first, since MOVE and UP rely on the coordinates and sizes it stores.
 */
package com.dalrotia.cp_float;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import io.reactivex.disposables.Disposable;

public class DragFloatActionButton extends LinearLayout {
    public int parentHeight;       //当前父的高度
    public int parentWidth;          //当前父的宽度
    public int lastRawX;              //上一次的X,Y坐标
    public int lastRawY;
    public ViewGroup parentView;
    public int downRawX = 0;              //点击时的X,Y坐标
    public int downRawY = 0;
    public int upRawX = 0;                //抬起时的X,Y坐标
    public int upRawY = 0;
    public OnDragListener listener;
    public boolean pressed = false;
    public Disposable pendingClick= null;

    public final long longPressTimeout = 500;
    /**
     * This is in raw pixels and is compared with the larger of the x and y travel between DOWN and
     * UP.
     */
    public final long touchSlop = 10;

    public DragFloatActionButton(Context context) {
        super(context);
    }
    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();

        // Masking strips the pointer index, so the cases also match the action codes of
        // multi-touch events.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录触摸位置
                ViewParent parent = getParent();
                lastRawX = eventX;
                downRawX = eventX;
                lastRawY = eventY;
                downRawY = eventY;

                if (null != parent) {
                    // This stops the parent, for example a scroll container, from taking the
                    // gesture over once the drag begins.
                    parent.requestDisallowInterceptTouchEvent(true);
                    parentView = (ViewGroup) parent;
                    // The parent's size is cached only on DOWN, and the clamps below use these
                    // values until the next press.
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }


                break;
            case MotionEvent.ACTION_MOVE:
                //计算手指移动了多少
                int bottomMargin = 60;
                // The deltas are taken from the previous event, not from DOWN, so the movement
                // builds up step by step.
                int dx = eventX - lastRawX;
                int dy = eventY - lastRawY;

                //获取新的左上坐标
                float x = DragFloatActionButton.this.getX() + dx;
                float y = (DragFloatActionButton.this.getY() + dy);

                //边界检测,如果边界检测到屏幕外，就归位
                //左右边界
                if (x < 0) {
                    //靠左边
                    x = 0;
                } else if (x > parentWidth - this.getWidth()) {
                    //靠右边
                    x = parentWidth - this.getWidth();
                }


                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        bottomMargin,
                        getResources().getDisplayMetrics()
                );
                //上下边界
                if (y < 0) {
                    y = 0;
                } else if (y > parentHeight - this.getHeight()) {
                    y = parentHeight - this.getHeight();
                }
                setX(x);
                setY(y);
                // The last position is updated after moving so the next MOVE computes only the new
                // increment.
                lastRawX = eventX;
                lastRawY = eventY;
                if (listener != null) {
                    listener.onDrag(x, y);
                }

                break;

            case MotionEvent.ACTION_UP:
                if (pendingClick != null && !pendingClick.isDisposed()) {
                    pendingClick.dispose();
                }
                upRawX = (int) event.getRawX();
                upRawY = (int) event.getRawY();

                // For example, DOWN at (500, 800) and UP at (506, 803) gives max(6, 3) = 6, which
                // is within 10, so the gesture counts as a tap.
                int max = Math.max(Math.abs(Math.abs(upRawX) - Math.abs(downRawX)), Math.abs(Math.abs(upRawY) - Math.abs(downRawY)));

                if (max <= touchSlop) {
                    //说明是点击事件
                    if(listener!=null){
                        // The raw screen x is compared with half the parent width. With a parent
                        // 1080 px wide, a release at x 600 reports false and one at 400 reports
                        // true.
                        if(eventX>=(parentWidth/2)){
                            listener.onDragRelease(false);
                        }else{
                            listener.onDragRelease(true);
                        }
                    }
                }

                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture after
        // DOWN.
        return true;
    }


    public static interface OnDragListener {
        void onDrag(float left, float top);
        void onDragRelease(boolean left);
    }

    /**
     * The parameter type differs from View.OnClickListener, so this is an overload and the
     * inherited setOnClickListener remains separate.
     */
    public void setOnClickListener(OnDragListener listener) {
        this.listener=listener;
    }
}
