/*
 * Caps a ScrollView's height at maxHeight pixels, read from the max_height attribute or defaulting
 * to 360. Shorter content wraps and taller content scrolls inside the cap.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dalrotia.exercise.R;

/**
 * 最大高度默认是360px
 *
 * @Description: 最大高度限制的ScrollView
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * 最大高度，默认为360px
     */
    public int maxHeight;
    /**
     * 360px
     */
    public final static int DEFAULT_MAX_HEIGHT = 360;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        // Uses the platform scroll view style as the default.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightScrollView);
        // Dimension attributes are converted to pixels; the default is already pixels.
        maxHeight = typedArray.getDimensionPixelSize(
                R.styleable.MaxHeightScrollView_max_height, DEFAULT_MAX_HEIGHT);
        typedArray.recycle();
    }

    /**
     * The parent's height spec is replaced by AT_MOST maxHeight, so 500px of content at the
     * default cap measures 360 high.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                maxHeight, MeasureSpec.AT_MOST));

    }

}
