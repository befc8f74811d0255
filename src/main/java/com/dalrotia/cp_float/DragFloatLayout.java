/*
 * A floating LinearLayout that acts only on press and release: DOWN records the start point and
 * the parent's size, and UP checks whether the finger travelled no more than clickDistance. On a
 * tap it clears moveEnabled and passes the listener the side flag and the view's current position.
 * MOVE events are consumed but not acted on here, so the view is not repositioned by this class.
 */
package com.dalrotia.cp_float;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.pelvavex.base.lib.ScreenUtils;

import io.reactivex.disposables.Disposable;

public class DragFloatLayout extends LinearLayout {
    public int parentHeight;       //当前父的高度
    public int parentWidth;          //当前父的宽度
    public int lastRawX;              //上一次的X,Y坐标
    public int lastRawY;
    public ViewGroup parentView;
    public int downRawX = 0;              //点击时的X,Y坐标
    public int downRawY = 0;
    public int upRawX = 0;                //抬起时的X,Y坐标
    public int upRawY = 0;
    public OnLayoutDragListener listener;
    public Disposable pendingClick= null;

    public boolean moveEnabled=true;

    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * constructor's context here; the same holds for the margin fields below.
     */
    public long clickDistance=ScreenUtils.INSTANCE.getDimensionPixelSize(getContext(),R.dimen.fab_click_distance);

    public DragFloatLayout(Context context) {
        super(context);
    }

    public DragFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMoveEnable(boolean enable){
        moveEnabled=enable;
    }

    public final float marginLeft=ScreenUtils.INSTANCE.getDimensionPixelSize(getContext(),R.dimen.fab_margin_left);
    public final float marginTop=ScreenUtils.INSTANCE.getDimensionPixelSize(getContext(),R.dimen.fab_margin_top);
    public final float marginRight=ScreenUtils.INSTANCE.getDimensionPixelSize(getContext(),R.dimen.fab_margin_right);
    public final float  marginBottom=ScreenUtils.INSTANCE.getDimensionPixelSize(getContext(),R.dimen.fab_margin_bottom);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();

        // Only DOWN and UP have cases, so moves and multi-touch actions fall through to return
        // true unchanged.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录触摸位置
                ViewParent parent = getParent();
                lastRawX = eventX;
                downRawX = eventX;
                lastRawY = eventY;
                downRawY = eventY;

                if (null != parent) {
                    // The parent's size is captured on DOWN and used at UP to find the midpoint.
                    parent.requestDisallowInterceptTouchEvent(true);
                    parentView = (ViewGroup) parent;
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }

                break;

            case MotionEvent.ACTION_UP:
                if (pendingClick != null && !pendingClick.isDisposed()) {
                    pendingClick.dispose();
                }
                upRawX = (int) event.getRawX();
                upRawY = (int) event.getRawY();

                // For example, DOWN at (300, 900) and UP at (304, 910) gives max(4, 10) = 10,
                // which counts as a tap if clickDistance is at least 10 px.
                int max = Math.max(Math.abs(Math.abs(upRawX) - Math.abs(downRawX)), Math.abs(Math.abs(upRawY) - Math.abs(downRawY)));

                if (max <= clickDistance) {
                    //说明是点击事件
                    if(listener!=null){
                        // The move flag is cleared only when a listener exists, and before the
                        // listener is called.
                        setMoveEnable(false);
                        // The first argument is true when the release x is at or past half the
                        // parent width, and the position passed is the view's current x and y.
                        listener.onDragEnd(eventX>=(parentWidth/2),this.getX(),this.getY());
                    }
                }

                break;
        }
        return true;
    }

    public static interface OnLayoutDragListener {
        void onDragEnd(boolean left, float x, float y);
        void onDragStart(boolean left, float x, float y);
    }

    public void setOnClickListener(OnLayoutDragListener listener) {
        this.listener=listener;
    }
}
