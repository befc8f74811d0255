/*
 * A RecyclerView whose measured height is capped at a pixel limit held in heightDimen. The
 * constructors that take an AttributeSet first read a ratio and an optional fixed dimension from
 * XML. updateMaxHeight then turns these into the cap using the screen height, and onMeasure
 * applies the cap to every height spec before normal measurement.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;

import app.util.ScreenUtil;

/**
 * 最大高度的recyclerView
 */

public class MyCorrectRecyclerView extends RecyclerView {

    public static final float DEFAULT_HEIGHT_RATIO = 0.6f;
    public static final float DEFAULT_HEIGHT_DIMEN = 0f;

    /**
     * Fraction of the screen height used for the cap; 0.6 unless set in XML.
     */
    public float heightRatio = DEFAULT_HEIGHT_RATIO;
    /**
     * Holds the XML dimension until updateMaxHeight runs, then the final cap in pixels.
     */
    public float heightDimen = DEFAULT_HEIGHT_DIMEN;

    public MyCorrectRecyclerView(Context context) {
        super(context);
        // This constructor reads no attributes, so the cap is 0.6 of the screen height.
        updateMaxHeight();
    }

    /**
     * 最大高度根据heightDimen 和 heightRatio 决定, heightDimen 只在其大于0 才生效
     */
    public final void updateMaxHeight() {
        // With a 2000 px screen and ratio 0.6, a dimension of 0 gives a cap of 1200, 800 stays
        // 800, and 1500 drops to 1200. Because heightDimen is overwritten, a later call with a new
        // ratio can only keep or lower a positive cap.
        if (heightDimen <= 0) {
            heightDimen = ScreenUtil.getScreenHeight() * heightRatio;
        } else {
            heightDimen = Math.min(heightDimen, ScreenUtil.getScreenHeight() * heightRatio);
        }
    }

    public final void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearlayoutView);
        // mhv -> MaxHeightView
        heightRatio = a.getFloat(R.styleable.MaxHeightLinearlayoutView_mhv_HeightRatio, DEFAULT_HEIGHT_RATIO);
        heightDimen = a.getDimension(R.styleable.MaxHeightLinearlayoutView_mhv_HeightDimen, DEFAULT_HEIGHT_DIMEN);

        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Every mode clamps the height to heightDimen; an unbounded height becomes an AT_MOST cap.
        if (mode == MeasureSpec.EXACTLY) {
            // With a cap of 1200, EXACTLY 1500 becomes EXACTLY 1200 and EXACTLY 900 is left alone;
            // the int cast truncates a fractional cap.
            size = size <= heightDimen ? size : (int) heightDimen;
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            size = (int) heightDimen;
            mode = MeasureSpec.AT_MOST;
        }
        if (mode == MeasureSpec.AT_MOST) {
            size = size <= heightDimen ? size : (int) heightDimen;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MyCorrectRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before updateMaxHeight, which consumes them.
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public MyCorrectRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }
}
