/*
 * Puts a fixed vertical gap above every list item except the first, so the list starts flush at
 * its top edge while rows below are spaced evenly.
 */
package com.dalrotia.practice.adapter.task;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AudioItemDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;

    public AudioItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (position == 0) { // top edge
            outRect.top = 0;
        } else {
            outRect.top = topSpacing;
        }
    }
}
