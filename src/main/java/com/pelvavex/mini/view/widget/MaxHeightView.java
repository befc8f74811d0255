/*
 * A FrameLayout that caps its own height at the smaller of a configured pixel maximum and a
 * fraction of the screen height. The constructors read the optional attributes, then
 * applyMaxHeight folds the ratio in once. Later changes to maxHeight, maxHeightRatio or the screen
 * size are therefore not re-capped. onMeasure then rewrites the height spec before normal
 * FrameLayout measurement.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelvavex.mini.R;

/**
 *MaxHeightView限制最大高度
 *取maxheight和屏幕高度比例值中的最小值限制view的最大高度
 */
public class MaxHeightView extends FrameLayout {

    public float maxHeightRatio = DEFAULT_HEIGHT_RATIO;//以高度为基准时的转换比例系数
    public float maxHeight = DEFAULT_MAX_HEIGHT;
    public static final float DEFAULT_HEIGHT_RATIO = 0.6f;//屏幕高度占比为0.6
    public static final float DEFAULT_MAX_HEIGHT = 0;

    public MaxHeightView(Context context) {
        super(context);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyMaxHeight();
    }

    public final int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * With a 2000 px screen and ratio 0.6 the cap is 1200: a configured 0 gives 1200, 1500 gives
     * 1200, and 800 stays 800.
     */
    public final void applyMaxHeight() {
        if(maxHeight <= 0) {
            maxHeight = maxHeightRatio * getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, maxHeightRatio * getScreenHeight(getContext()));
        }
    }

    /**
     * getIndexCount covers only attributes actually set, so absent ones keep the field defaults;
     * index 0 feeds maxHeight in pixels and index 1 feeds the ratio.
     */
    public final void readAttributes(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        int count = ta.getIndexCount();
        for(int i = 0; i < count; i++){
            int index = ta.getIndex(i);
            if(index == 0){
                maxHeight = ta.getDimension(index, DEFAULT_MAX_HEIGHT);
            } else if(index == 1){
                maxHeightRatio = ta.getFloat(index, DEFAULT_HEIGHT_RATIO);
            }
        }
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //限制view的高度取maxHeight与view实际高度中的较小值
        if(mode == MeasureSpec.EXACTLY) {
            // EXACTLY and AT_MOST clamp the same way, so even an EXACTLY size above the cap shrinks. The
            // cast truncates, so 1200.6 becomes 1200.
            height = height <= maxHeight ? height : (int) maxHeight;
        }
        // With no parent limit, such as inside a scrolling container, the cap becomes the height
        // and the mode switches to AT_MOST, so content shorter than the cap still measures
        // smaller.
        if(mode == MeasureSpec.UNSPECIFIED) {
            height = (int) maxHeight;
        }
        if(mode == MeasureSpec.AT_MOST) {
            height = height <= maxHeight ? height : (int) maxHeight;
        }
        //模式不变，只修改高度；UNSPECIFIED 改为 AT_MOST maxHeight
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
