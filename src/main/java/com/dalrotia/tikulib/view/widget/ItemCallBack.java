/*
 * Tells an ItemTouchHelper how RecyclerView items may move: grid items can be dragged in four
 * directions and swiping is off. Each drag step goes to OnItemMoveListener, whose boolean tells
 * the helper whether the move happened. Long-press dragging stays off until setDragEnabled(true).
 */
package com.dalrotia.tikulib.view.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽回调
 */

public class ItemCallBack extends ItemTouchHelper.Callback {

    //是否开启长按拖拽功能？默认不开启
    public boolean dragEnabled = false;

    //接口回调
    public OnItemMoveListener moveListener;

    public ItemCallBack(OnItemMoveListener listener) {
        moveListener = listener;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so it has to be checked first or a grid would
     * take the linear path.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //判断布局管理
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //网格布局，可以有上下左右四个方向拖动
            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP |
                    ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            // Swipe flags of 0 mean onSwiped is never reached for grid items.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
        }
        // Every other layout manager, plain linear ones included, gets 0, so its items can be
        // neither dragged nor swiped.
        return 0;
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Passes adapter positions on; the helper treats the move as done only when the listener
        // returns true. Without a listener the result is false and the item stays put.
        if (moveListener != null) {
            return moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 是否开启长按拖拽功能
     */
    public void setDragEnabled(boolean enable) {
        // With the default false, the helper starts no drag on long press; this switches that on
        // or off.
        dragEnabled = enable;
    }

    //重写ItemTouchHelper的实现方式
    @Override
    public boolean isLongPressDragEnabled() {
        //返回开启拖拽功能
        return dragEnabled;
    }

    /**
     * The implementer decides whether a move from fromPos to toPos is accepted; returning false
     * keeps the dragged item in place.
     */
    public interface OnItemMoveListener {
        /**
         * 移动items回调接口
         *
         * @param fromPos 初始位置
         * @param toPos   结束位置
         * @return 是否移动成功
         */
        boolean onItemMove(int fromPos, int toPos);
    }
}
