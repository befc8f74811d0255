/*
 * Shows a list of FlagItem names in a dialog and draws one row in red as the current choice. The
 * owner fills it through setItems and sets selectedPosition and a listener. Each bound row passes
 * its click, with the item and index, to that listener.
 */
package com.dalrotia.cp_flag;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DialogRvAdapter extends RecyclerView.Adapter<DialogRvAdapter.DialogViewHolder> {
    public class DialogViewHolder extends RecyclerView.ViewHolder{

        public TextView title;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
        }
    }
    public Context context;
    public List<FlagItem> items = new ArrayList<>();;
     /**
      * -1 means no row is highlighted, and any index outside 0..size-1 has the same effect.
      */
     public int selectedPosition = -1;
    public DialogRvAdapter(RecyclerView recyclerView) {

        context = recyclerView.getContext();
    }
    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public OnItemClickListener listener;
    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, final int position) {
        holder.title.setText(items.get(position).getName());

        // Only the row equal to selectedPosition turns red. All other rows are set back to dark
        // grey because recycled rows may still carry the old color.
        holder.title.setTextColor(Color.parseColor(selectedPosition == position ? "#e60012" : "#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, together with the item at that index.
                listener.onItemClick(view, items.get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.flag_bottom_dialog_rv_item, parent, false);

        return new DialogViewHolder(view);
    }
    /**
     * A null list is ignored. Otherwise the contents are copied into this adapter's own list, so
     * later changes to the caller's list are not seen, and every row is rebound.
     */
    public void setItems(List<FlagItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<FlagItem> getItems() {
        return items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
