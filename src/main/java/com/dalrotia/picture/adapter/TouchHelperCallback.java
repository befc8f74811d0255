/*
 * Lets RecyclerView items be dragged left or right with swiping disabled, and reports each drag
 * step's from and to adapter positions to the supplied ItemMoveListener.
 */
package com.dalrotia.picture.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import itemmove.ItemMoveListener;

public class TouchHelperCallback extends ItemTouchHelper.Callback {

    public ItemMoveListener moveListener;

    public TouchHelperCallback(ItemMoveListener moveListener){
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 设置拖拽方向，左右
        int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

        // 设置拖动
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        moveListener.onItemMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        // Returning false tells ItemTouchHelper the holder did not move, so it does not call
        // onMoved; any reordering is left to the listener.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

}
