/*
 * RecyclerView adapter for a reorderable list of NaviBean. It inflates the given layout for each
 * row, shows the item's name, and highlights rows whose id matches selectedItem. Through
 * ItemTouchAdapter, onMove and onItemDismiss change the list in place and then send the matching
 * notification. Because the list is held by reference, reorders and removals are visible to
 * whoever passed it in.
 */
package com.dalrotia.cp_navigation.navi.dragsort;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_navigation.R;

import navigation.decoration.NaviBean;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DragSortAdapter extends RecyclerView.Adapter<DragSortAdapter.MyViewHolder> implements MyItemTouchCallback.ItemTouchAdapter  {

    /**
     * The list is not copied; moving and removing rows change the caller's list.
     */
    public List<NaviBean> items;
    public Context context;
    public int layoutId;
    public NaviBean selectedItem;

    public DragSortAdapter(int layoutId, List<NaviBean> items) {
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes first and then notifies, so the adapter count already matches; the position must
        // be in range.
        items.remove(position);
        notifyItemRemoved(position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain itemTV, or textView is null and binding fails.
            textView = itemView.findViewById(R.id.itemTV);
        }

    }

    @Override
    public DragSortAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView.setText(items.get(position).getName());



        // Matching is by id, not identity. For example, a selected item with id 5 highlights every
        // row whose item has id 5.
        if(selectedItem != null && selectedItem.getId() == items.get(position).getId()) {
            holder.textView.setBackgroundResource(R.drawable.navi_label_bg_fce5e7);
            holder.textView.setTextColor(Color.parseColor("#e60012"));
        }else {
            holder.textView.setBackgroundResource(R.drawable.navi_drag_sort_rv_item);
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between by one. For example, moving 1 to 3 in
        // [A,B,C,D] swaps 1 and 2, then 2 and 3, giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // One move notification covers the whole shift, because only the dragged item changes
        // position relative to the rest.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sends no notification; rows keep their old highlight until they are rebound.
     */
    public void setSelectedItem(@NotNull NaviBean item) {
        selectedItem = item;
    }
}
