/*
 * Caps a RelativeLayout's measured width and height at limits set through setMaxWidth and
 * setMaxHeight, while RelativeLayout still lays out the children.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ZGLMaxSizeRelativeLayout extends RelativeLayout {
    /**
     * Integer.MAX_VALUE, so no limit applies until a setter is called; values are in pixels.
     */
    private int mMaxWidth = 0x7FFFFFFF;
    private int mMaxHeight = 0x7FFFFFFF;

    public ZGLMaxSizeRelativeLayout(Context context) {
        super(context);
    }

    public ZGLMaxSizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZGLMaxSizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width > mMaxWidth) {
            // Keeps the parent's measure mode and lowers only the size. For example, an AT_MOST
            // 1200 spec with an 800 limit becomes AT_MOST 800, and EXACTLY 1200 becomes EXACTLY
            // 800.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.getMode(widthMeasureSpec));
        }
        if (height > mMaxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does not request a new layout, so the limit takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }
}
