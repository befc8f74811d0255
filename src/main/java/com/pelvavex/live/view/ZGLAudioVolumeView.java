/*
 * Draws a vertical stack of rounded bars as a volume meter and lights the bars whose share of the
 * total is within the current percent. Sizes, count, gap and colours come from XML attributes,
 * read once in init. setPercent stores a new level at most once every 290 ms and requests a redraw
 * from any thread. onDraw then repaints every bar from mPercent.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.pelvavex.live.R;

public class ZGLAudioVolumeView extends View {

    private RectF rectF = new RectF();
    private Rect mRect = new Rect();
    /**
     * Level on a 0–100 scale, compared with each bar's cumulative share.
     */
    private float mPercent; //刷新百分比
    private int mItemGap = 1; //gap
    private int mItemWidth = 30;
    private int mItemHeight = 5;
    private int mItemCount = 5;
    private int mColorOn;
    private int mColorOff;
    private Paint mPaintOn = new Paint();
    private Paint mPaintOff = new Paint();
    private Paint mPaintGap = new Paint();

    private long mLastTime;

    public ZGLAudioVolumeView(Context context) {
        // The one- and two-argument constructors delegate to the three-argument one, so init runs
        // once per construction path.
        this(context, null);
    }

    public ZGLAudioVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZGLAudioVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLAudioVolumeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Each attribute falls back to the field's preset value, for example 30 px wide bars and a
        // count of 5, when the XML omits it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZGLAudioVolumeView);
        mItemWidth = typedArray.getDimensionPixelSize(R.styleable.ZGLAudioVolumeView_volumeItemWidth, mItemWidth);
        mItemHeight = typedArray.getDimensionPixelSize(R.styleable.ZGLAudioVolumeView_volumeItemHeight, mItemHeight);
        mItemCount = typedArray.getInteger(R.styleable.ZGLAudioVolumeView_volumeItemCount, mItemCount);
        mItemGap = typedArray.getDimensionPixelSize(R.styleable.ZGLAudioVolumeView_volumeItemGap, mItemGap);
        mColorOn = typedArray.getColor(R.styleable.ZGLAudioVolumeView_volumeColorOn, ContextCompat.getColor(getContext(), android.R.color.white));
        mColorOff = typedArray.getColor(R.styleable.ZGLAudioVolumeView_volumeColorOff, ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        typedArray.recycle();
        // Clears the will-not-draw flag so onDraw is invoked for this view.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaintOn.setColor(mColorOn);
        mPaintOn.setStyle(Paint.Style.FILL);
        mPaintOn.setAntiAlias(true);

        mPaintOff.setColor(mColorOff);
        mPaintOff.setStyle(Paint.Style.FILL);
        mPaintOff.setAntiAlias(true);

        mPaintGap.setColor(getResources().getColor(android.R.color.transparent));
        mPaintGap.setStyle(Paint.Style.FILL);
        mPaintGap.setAntiAlias(true);

        //center postion
        int cx = this.getWidth() / 2;
        int cy = this.getHeight() / 2;

        // Bars are numbered from 1 and stacked upward. With height 5, gap 1 and view height 100,
        // bar 1 spans 88–93 and bar 2 spans 82–87.
        for (int i = 1; i <= mItemCount; i++) {
            // The integer division centres the bar on cx, so a 30 px width spans cx-15 to cx+15.
            rectF.left = cx - mItemWidth / 2;
            rectF.right = cx + mItemWidth / 2;
            rectF.bottom = this.getHeight() - (mItemHeight + mItemGap) * (i + 1);
            rectF.top = rectF.bottom + mItemHeight;

            // Bar i lights when its cumulative share reaches no more than the percent. With 5 bars
            // at 60 percent, shares 20, 40 and 60 light and 80 and 100 stay off.
            if (i * 100.0f / mItemCount <= mPercent) {
                canvas.drawRoundRect(
                        new RectF(
                                cx - mItemWidth / 2,
                                this.getHeight() - (mItemHeight + mItemGap) * (i + 1),
                                cx + mItemWidth / 2,
                                rectF.bottom + mItemHeight),
                        6,
                        6,
                        mPaintOn);

            } else {
                canvas.drawRoundRect(
                        new RectF(
                                cx - mItemWidth / 2,
                                this.getHeight() - (mItemHeight + mItemGap) * (i + 1),
                                cx + mItemWidth / 2,
                                rectF.bottom + mItemHeight),
                        6,
                        6,
                        mPaintOff);

            }

            //draw the gap rect
            mRect.left = cx - mItemWidth / 2;
            mRect.right = cx + mItemWidth / 2;
            mRect.bottom = (int) rectF.top;
            mRect.top = mRect.bottom + mItemGap;

            // The gap strip is painted with a transparent colour.
            canvas.drawRect(mRect, mPaintGap);
        }
    }

    /**
     * current percent
     *
     * @param percent
     */
    public void setPercent(float percent) {
        // Calls arriving within 290 ms of the last accepted one are dropped, value included, which
        // limits redraws to about three per second.
        long curTime = System.currentTimeMillis();


        if (curTime - mLastTime <= 290) {
            return;
        } else {
            mLastTime = curTime;
        }
        mPercent = percent;
        // invalidate may only be called on the main thread, so other threads use postInvalidate.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

}
