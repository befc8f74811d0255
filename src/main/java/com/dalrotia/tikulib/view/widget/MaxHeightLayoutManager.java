/*
 * LinearLayoutManager that caps its measured height at maxHeight, whatever height spec the parent
 * passes in.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description：测量时将高度限制为最大高度的LinearLayoutManager
 */


public class MaxHeightLayoutManager extends LinearLayoutManager {

    public int maxHeight;

    public MaxHeightLayoutManager(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // The parent's hSpec is discarded. With maxHeight 200, content of 300 px measures 200 and
        // content of 120 px measures 120. A maxHeight of 0 gives a height of zero.
        hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }
}
