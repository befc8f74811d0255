/*
 * A FrameLayout that limits its own measured height. At construction, readAttributes loads an
 * optional height ratio and dimension from the layout, clampHeight turns them into a pixel cap no
 * larger than that share of the screen, and onMeasure narrows each incoming height spec to the cap
 * while the width passes through unchanged. Example: on a 1920-pixel screen with ratio 0.6 the cap
 * is 1152; a 900-pixel dimension keeps it at 900, and a 1500-pixel one is cut to 1152.
 */
package com.dalrotia.cp_ad.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dalrotia.cp_ad.R;

public class MaxHeightView extends FrameLayout {

    public static final float DEFAULT_HEIGHT_RATIO = 0.6f;
    public static final float DEFAULT_HEIGHT_DIMEN = 0f;


    public MaxHeightView(Context context) {
        super(context);
        // There are no attributes here, so the cap is always the default ratio times the screen
        // height.
        clampHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before clamping, or clampHeight would see only the defaults.
        readAttributes(context, attrs);
        clampHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        clampHeight();
    }

    public float heightDimen = DEFAULT_HEIGHT_DIMEN; // 实际控件高度上限
    public float heightRatio = DEFAULT_HEIGHT_RATIO; // 控件高度默认的最大可用占屏幕比

    /**
     * Get screen height of the device.
     *
     * @param param_ctx context where the window manager is retrieved from
     * @return device's screen height in pixels
     */
    public final int getScreenHeight(Context param_ctx) {
        Display display = ((WindowManager) param_ctx
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // clampHeight calls this only from the constructors, so the cap reflects the display
        // height at construction.
        return display.getHeight();
    }

    /**
     * A dimension of zero or less means there is no explicit limit, so the screen share alone is
     * used. Calling this again with the same ratio leaves the cap unchanged, because the result
     * already lies within the share.
     */
    public final void clampHeight() {
        /*
         * 计算实际最大高度（不能超过屏幕高度的heightRatio倍；如果heightDimen>0, 则同时不能超过heightDimen）
         */
        if (heightDimen <= 0) {
            heightDimen = getScreenHeight(getContext()) * heightRatio;
        } else {
            heightDimen = Math.min(heightDimen, getScreenHeight(getContext()) * heightRatio);
        }
    }

    /**
     * Read attributes from layout file.
     *
     * @param param_ctx  context from which the resources are retrieved
     * @param param_attr attributes from layout file
     */

    public final void readAttributes(final Context param_ctx, final AttributeSet param_attr) {
        // getIndexCount covers only attributes actually set, so absent ones keep the field
        // defaults; recycle must follow the last read from the array.
        TypedArray attr = param_ctx.obtainStyledAttributes(param_attr, R.styleable.MaxHeightView);
        final int n = attr.getIndexCount();
        for (int i = 0; i < n; i++) {
            final int m_attr = attr.getIndex(i);
            if (m_attr == R.styleable.MaxHeightView_mhv_HeightRatio) {
                heightRatio = attr.getFloat(m_attr, DEFAULT_HEIGHT_RATIO);
            } else if (m_attr == R.styleable.MaxHeightView_mhv_HeightDimen) {
                heightDimen = attr.getDimension(m_attr, DEFAULT_HEIGHT_DIMEN);
            }
        }
        attr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
           通过本次计算实际的heightSize来与heightDimen进行比较取较小值
         */
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        /*
         * EXACTLY：heightSpecSize不超过heightDimen
         */
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            // The cast truncates a fractional cap, so 1152.8 becomes 1152.
            heightSpecSize = heightSpecSize <= heightDimen
                    ? heightSpecSize
                    : (int) heightDimen;
        }
        /*
         * UNSPECIFIED：heightSpecSize不超过heightDimen
         */
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            // With no parent limit, the cap becomes the size bound, so the view never asks for
            // more than heightDimen.
            heightSpecSize = (int) heightDimen;
        }
        /*
         * AT_MOST：heightSpecSize不超过heightDimen
         */
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = heightSpecSize <= heightDimen
                    ? heightSpecSize
                    : (int) heightDimen;
        }
        // The original mode is kept except UNSPECIFIED, which becomes AT_MOST heightDimen, so
        // EXACTLY 1800 becomes EXACTLY 1200, and AT_MOST stays AT_MOST with the smaller bound.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightSpecSize,
                        heightSpecMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : heightSpecMode)
        );
    }
}
