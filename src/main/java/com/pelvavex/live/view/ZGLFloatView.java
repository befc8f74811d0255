/*
 * Hosts a player container and a cover view inside a small system overlay window that floats above
 * other apps. `startFloat` adds the view to the `WindowManager` near the bottom-right, and
 * `stopFloat` or `onDestroy` removes it. A touch listener shares `mLayoutParams` with
 * `startFloat`: it moves the window while dragging, treats a nearly still press as a tap that
 * toggles the cover info, and snaps the window to the left edge or the right resting spot on
 * release.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;

import java.lang.ref.WeakReference;

import app.util7.CommonUtils;

public class ZGLFloatView extends RelativeLayout {

    private WeakReference<Context> mWeakReference;

    private WindowManager.LayoutParams mLayoutParams;
    private WindowManager mWindowManager;

    private RelativeLayout mRootContainer;
    private FrameLayout mContainer;
    private ZGLPlayerCoverView mCoverView;

    public ZGLFloatView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mWeakReference = new WeakReference<>(context);

        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_float, null);
        // Width is screen width / 1.5 and height is screen width × 9 / 24. For a 1080 px screen
        // that gives 720 × 405, a 16:9 box.
        addView(view, new RelativeLayout.LayoutParams((int) (CommonUtils.getScreenWidth(context) / 1.5), (int) (CommonUtils.getScreenWidth(context) * 9 / 24.0)));

        mCoverView = view.findViewById(R.id.cover_view);
        mContainer = view.findViewById(R.id.fl_container);
        mRootContainer = view.findViewById(R.id.rl_container);

        // The service comes from the application context, so the overlay isn't bound to one
        // activity's window.
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        // From API 26 onward only `TYPE_APPLICATION_OVERLAY` is accepted for app overlays; older
        // releases use `TYPE_PHONE`. Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // With top-left gravity, `x` and `y` are pixel offsets from the screen's top-left corner.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input stays with the app underneath. Not touch-modal, so touches
        // outside the window pass through to it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        setOnTouchListener(new FloatingOnTouchListener());
    }

    private Context getContextValue() {
        return mWeakReference.get();
    }

    private boolean isContextNull() {
        return mWeakReference == null || mWeakReference.get() == null;
    }

    /**
     * After this, `startFloat` returns at once, but `stopFloat` can still remove the window.
     */
    public void onDestroy() {
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
        stopFloat();
    }

    /*        public Function        */
    public void startFloat() {
        if (isContextNull()) {
            return;
        }
        // Adding a view that is already attached would throw, so a second call is ignored.
        if (isAttachedToWindow()) {
            return;
        }
        if (!isContextNull()) {
            try {
                // x = screen width − 1.1 × 140 dp. At 1080 px wide and density 3: 1080 − 462 =
                // 618. y = screen height − 3 × 80 dp; at 1920 px high: 1920 − 720 = 1200.
                mLayoutParams.x = (int)(CommonUtils.getScreenWidth(getContextValue()) - CommonUtils.dpToPx(getContextValue(), 140.0F) * 1.1);
                mLayoutParams.y = CommonUtils.getScreenHeight(getContextValue()) - CommonUtils.dpToPx(getContextValue(), 80.0F) * 3;
                // Failures here, such as a missing overlay permission, are only printed. The
                // caller can learn of them through `isShowingNow`.
                mWindowManager.addView(this, mLayoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopFloat() {
        try {
            // The attachment check lets this run repeatedly, or before any `startFloat` call,
            // without error.
            if (isAttachedToWindow()) {
                mWindowManager.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FrameLayout getContainer() {
        return mContainer;
    }

    public ZGLPlayerCoverView getCoverView() {
        return mCoverView;
    }

    public RelativeLayout getRootContainer() {
        return mRootContainer;
    }

    public boolean isShowingNow() {
        return isAttachedToWindow();
    }

    /*        Listener        */
    public class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * `x` and `y` hold the previous raw position, used for per-move deltas; `downX` and
         * `downY` keep the press point for tap detection.
         */
        private int x;
        private int y;
        private int downX, downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = downX = (int) event.getRawX();
                    y = downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With no context the event is consumed but the window is left unmoved.
                    if (isContextNull()) {
                        return true;
                    }
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // The delta is taken from the previous event, not from the press point, so
                    // each move adds only its own step.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    try {
                        // Horizontal motion is scaled by 1.5 and vertical motion is not: a 20 px
                        // finger move shifts the window 30 px sideways or 20 px down.
                        mLayoutParams.x = (int) (mLayoutParams.x + movedX * 1.5);
                        mLayoutParams.y = mLayoutParams.y + movedY;
                        mWindowManager.updateViewLayout(v, mLayoutParams);
                    } catch (Exception e) {

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isContextNull()) {
                        return true;
                    }
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // A release close to the press point counts as a tap
                    if (Math.abs(upX - downX) <= 10 && Math.abs(upY - downY) <= 10) {
                        // The tolerance is 10 raw pixels on each axis. A tap still goes on to the
                        // snap below.
                        mCoverView.toggleInfoCover();
                    }
                    try {
                        // Every release snaps the window. On a 1080 px screen, x below 270 goes to
                        // 0; otherwise it goes to the same right-side x that `startFloat` uses.
                        if (mLayoutParams.x < CommonUtils.getScreenWidth(getContextValue()) / 4) {
                            mLayoutParams.x = 0;
                            mWindowManager.updateViewLayout(v, mLayoutParams);
                        } else {
                            mLayoutParams.x = (int)(CommonUtils.getScreenWidth(getContextValue()) - CommonUtils.dpToPx(getContextValue(), 140.0F) * 1.1);
                            mWindowManager.updateViewLayout(v, mLayoutParams);
                        }
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
            // Consuming every event is what delivers the later `MOVE` and `UP` events to this
            // listener.
            return true;
        }
    }
}
