/*
 * Computes per-item offsets for a grid-like RecyclerView: the left offset grows with the item's
 * column index, and each item past the first row gets a 10dp top gap.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util7.CommonUtils;

public class ZGLSpaceItemDecoration extends RecyclerView.ItemDecoration {
    // 列数
    private int mColumnCount;
    // 间隔
    private int space;
    // 上下文
    private Context mContext;
    public ZGLSpaceItemDecoration(int space, Context context, int columnCount) {
        this.space = space;
        this.mContext = context;
        this.mColumnCount = columnCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Uses integer division: with space 30 and 3 columns the step is 30/2 - 30/3 = 5, so
        // position 4 (column 1) gets a left offset of 5.
        outRect.left = (position % mColumnCount) * (space /(mColumnCount - 1) - (space / mColumnCount));
        if(parent.getChildAdapterPosition(view) >= mColumnCount){
            outRect.top = CommonUtils.dpToPx(mContext, 10.0f);
        }else{
            outRect.top = 0;
        }
    }
}
