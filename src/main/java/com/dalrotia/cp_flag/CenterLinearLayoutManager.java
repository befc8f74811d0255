/*
 * Lays out a RecyclerView so that a smooth scroll stops with the target item centered in the list,
 * not just brought into view. smoothScrollToPosition builds a new CenterSmoothScroller on each
 * call, and that scroller works out the centering offset and a slower scroll speed.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {

    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int start, int end, int listStart, int listEnd, int snapPref) {
            // Moves the item's center onto the list's center and ignores snapPref. Example: for a
            // list spanning 0–1000 and an item spanning 700–900, the result is 500 − 800 = −300,
            // so the item shifts 300 px toward the start.
            return listStart + (listEnd - listStart) / 2 - (start + (end - start) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Value is milliseconds per pixel, so one inch of travel takes about 100 ms. At 480
            // dpi, for example, each pixel costs 100/480 ≈ 0.21 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
