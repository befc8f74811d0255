/*
 * Lists plain strings in a RecyclerView, with row text that depends on the viewType given at
 * construction. setItems copies a new list in and redraws. onBindViewHolder writes each row's text
 * and installs a click handler that reports the raw string and its position to the listener set
 * through setListener. Rows are inflated with the context of the RecyclerView passed to the
 * constructor.
 */
package com.dalrotia.cp_map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DialogRvAdapter extends RecyclerView.Adapter<DialogRvAdapter.ItemHolder> {

    public List<String> items = new ArrayList<>();
    public Context context;
    public int viewType;

    /**
     * 构建对象，绑定RecycleView
     *
     * @param recyclerView
     */
    public DialogRvAdapter(RecyclerView recyclerView , int viewType) {
        this.viewType = viewType;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, final int position) {
        // When viewType equals the CALL value from DialogConfig, the row shows a fixed prefix
        // before the item; any other viewType shows the item alone.
        if (viewType == DialogConfig.getInstance().getCALL()) {
            itemHolder.textView.setText("呼叫 " + items.get(position));
        } else {
            // Concatenating with "" turns a null item into the text "null" instead of failing.
            itemHolder.textView.setText("" + items.get(position));
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the unprefixed item, which is the same string that was passed
                // to setItems.
                listener.onItemClick(v, items.get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.map_layout_dialog_rv_item, viewGroup, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Null input leaves the current items untouched; otherwise the list is cleared, refilled and
     * every row redrawn.
     */
    public void setItems(List<String> urlList) {
        if (urlList != null) {
            this.items.clear();
            this.items.addAll(urlList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<String> getItems() {
        return items;
    }

    public interface OnRvItemClickListener {
        void onItemClick(View v, Object object, int position);
    }

    public OnRvItemClickListener listener;

    public void setListener(OnRvItemClickListener listener) {
        this.listener = listener;
    }
}
