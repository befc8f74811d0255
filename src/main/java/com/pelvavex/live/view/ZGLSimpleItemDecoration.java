/*
 * Leaves a fixed gap under every RecyclerView item and fills it with a solid color. getItemOffsets
 * reserves the space and onDraw paints a rectangle into it.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ZGLSimpleItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();

    private int mDivider;

    /**
     * color is a color resource id, where 0 means transparent; divider is the gap height in
     * pixels.
     */
    public ZGLSimpleItemDecoration(Context context, int color, int divider) {
        if(color == 0) {
            dividerPaint.setColor(context.getResources().getColor(android.R.color.transparent));
        }else {
            dividerPaint.setColor(context.getResources().getColor(color));
        }

        mDivider = divider;
    }

    /*这个方法就是对item进行偏移，只能设置上下左右的偏移量*/
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, and it applies to the last item too.
        outRect.bottom = mDivider;
    }

    /*这个方法是画布，用于给每个ItemView绘制背景颜色，分隔线等污染效果*/
    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The rectangle spans the padded width. With divider 2 and a child bottom at 100, it
            // covers y 100 to 102.
            c.drawRect(left, child.getBottom(), right, child.getBottom() + mDivider, dividerPaint);
        }
    }
}
