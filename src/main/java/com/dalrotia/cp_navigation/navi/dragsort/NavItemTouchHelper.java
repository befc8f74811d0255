/*
 * ItemTouchHelper callback that starts a drag on long press and never allows swiping. Grid layouts
 * can drag in all four directions, linear layouts only up and down, and any other layout manager
 * not at all. onMove accepts every target but changes no adapter data, so the list order is left
 * to other code.
 */
package com.dalrotia.cp_navigation.navi.dragsort;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class NavItemTouchHelper extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull  @NotNull RecyclerView recyclerView, @NonNull  @NotNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // GridLayoutManager is checked first because it extends LinearLayoutManager; in the other
        // order, grids would only get vertical drag.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {//网格布局
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {//线性布局
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, so no swipe starts and onSwiped is not reached through a swipe.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull  @NotNull RecyclerView recyclerView, @NonNull  @NotNull RecyclerView.ViewHolder viewHolder, @NonNull  @NotNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position

        return true;
    }

    @Override
    public void onSwiped(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Any row can be dragged with a long press, without a separate drag handle.
        return true;
    }


}
