/*
 * An image view that reports how long it is being pressed. Touch-down posts a runnable that calls
 * onPressing with 1, 2, 3, … about once per second. Releasing, cancelling or moving beyond 20 px
 * ends the chain with one onLongPress call. The touch handler and the runnable share the state in
 * released, moved and pressTime.
 */
package com.pelvavex.livingroom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class LongPressImgView extends ImageView {

    /**
     * Position of the touch-down in view pixels; each move is compared with it, axis by axis,
     * against TOUCH_SLOP.
     */
    public int downX;
    public int downY;
    public boolean moved;
    public boolean released;
    public final static int TOUCH_SLOP = 20;
    /**
     * Number of ticks in the current press; it is reset to 0 when the press ends.
     */
    public int pressTime;
    public OnLongPressListener listener;

    public LongPressImgView(Context context) {
        super(context);
        initLongPress();
    }

    public LongPressImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLongPress();
    }

    public LongPressImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLongPress();
    }

    public LongPressImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLongPress();
    }

    private void initLongPress(){
        // ticks once per second while the press lasts, ends when released or moved
        pressRunnable = new Runnable() {
            @Override
            public void run() {
                // Example of a 2.5 s hold: onPressing(1) right after down, then (2) at about 1 s
                // and (3) at about 2 s; the release then calls onLongPress. A quick tap calls
                // onLongPress with no onPressing call, because the up event replaces the pending
                // tick before it runs.
                pressTime++;
                if(released || moved){
                    pressTime = 0;

                    if(listener != null){
                        listener.onLongPress();
                    }
                }else{

                    if(listener != null && pressTime > 0){
                        listener.onPressing(pressTime);
                    }
                    postDelayed(pressRunnable,1000);
                }


            }
        };
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                released = false;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                if(!moved){
                    // Example: a touch-down at (100,100) followed by a move to (115,125) gives dy
                    // = 25 > 20, so moved is set; at (115,115) nothing changes.
                    if(Math.abs(downX-x)>TOUCH_SLOP||Math.abs(downY-y)>TOUCH_SLOP){
                        moved = true;
                        return true;
                    }
                }
              return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                released = true;
                pressTime = 0;
                if (moved) {
                    // the move has ended the chain already, or its pending tick ends it
                    return true;
                }
                // Drops the tick that is waiting, so the run posted below is the only one left and
                // it ends the chain.
                removeCallbacks(pressRunnable);
                break;
            default:
                // Other actions, such as extra pointers, are consumed with no effect.
                return true;
        }
        // Reached only on DOWN, UP and CANCEL. DOWN starts the tick chain; UP or CANCEL drops its
        // pending tick and posts a run that sees released and ends it.
        post(pressRunnable);
        return true;
    }

    public Runnable pressRunnable;
    /**
     * It takes this class's own listener type, so it is an overload next to View's
     * setOnLongClickListener; only this listener receives onPressing and onLongPress.
     */
    public void setOnLongClickListener(OnLongPressListener listener){
        this.listener = listener;
    }

    public interface OnLongPressListener{
        void onLongPress();
        void onPressing(int pressTime);
    }
}
