/*
 * An item drag-and-swipe callback that ties long-press dragging to the adapter's own draggable
 * setting.
 */
package com.dalrotia.cp_navigation.view.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class ExamDragAndSwipeCallback extends ItemDragAndSwipeCallback {
    public BaseItemDraggableAdapter adapter;

    public ExamDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Reads the adapter's flag at the moment it is asked, so turning dragging on or off needs
        // no new callback.
        return adapter.isItemDraggable();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Delegates to the base class without change.
        super.onSelectedChanged(viewHolder, actionState);
    }
}
