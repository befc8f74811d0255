/*
 * Caps a RecyclerView's measured height at maxCount rows. When the framework sets the measured
 * size, setMeasuredDimension asks calculateMaxHeight for the first attached child's height plus
 * its vertical margins, times maxCount, plus vertical padding. It uses that height only when it is
 * positive and smaller than the offered one. While maxCount is not positive, or no child is
 * attached yet, the offered height passes through unchanged.
 */
package com.pelvavex.mini.view.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自定义LinearLayoutManager，控制最多显示的item数量,
 * 在Measure方法中对RecyclerView的高度进行设置
 */
public class MaxCountLayoutManager extends LinearLayoutManager {

    public int maxCount = -1;
    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public MaxCountLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MaxCountLayoutManager(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //计算RecyclerView的最大高度
    public final int calculateMaxHeight() {
        if (getChildCount() == 0 || maxCount <= 0) {
            return 0;
        }
        View view = getChildAt(0);
        // Every row is assumed to be as tall as the first. Example: child 40px with margins 4+4,
        // maxCount 3 and padding 8+8 gives (40+8)*3+16 = 160.
        int singleHeight = view.getHeight();
        ViewGroup.MarginLayoutParams params5 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        singleHeight += params5.topMargin + params5.bottomMargin;
        return singleHeight * maxCount + getPaddingBottom() + getPaddingTop();
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        int height = calculateMaxHeight();
        // A zero result means "no cap", so the offered height is kept.
        if (height > 0 && height < heightSize) {
            super.setMeasuredDimension(widthSize, height);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }
    /**
     * @param maxCount the maxCount to set
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
