/*
 * Shows a list of GeneralPhone entries in a RecyclerView, one row per entry with the name and
 * number side by side. setPhones replaces the adapter's own list and redraws every row.
 * onCreateViewHolder inflates each row using the context taken from the RecyclerView at
 * construction, and onBindViewHolder fills the row and attaches a click handler. A click passes
 * the row's phone string and position to the listener registered through setListener, so a
 * listener must be set before any row is tapped.
 */
package com.dalrotia.cp_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DialogGroupPhoneAdapter extends RecyclerView.Adapter<DialogGroupPhoneAdapter.ItemHolder> {

    /**
     * Owned list: setPhones copies into it, so later edits to the caller's list do not show up
     * here.
     */
    public List<GeneralPhone> phones = new ArrayList<>();
    public Context context;
    public int viewType;

    /**
     * 构建对象，绑定RecycleView
     *
     * @param recyclerView
     */
    public DialogGroupPhoneAdapter(RecyclerView recyclerView , int viewType) {
        this.viewType = viewType;
        this.context = recyclerView.getContext();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, final int position) {
        // The row text is the name, a space, then the phone; string concatenation turns a null
        // field into the text "null".
        itemHolder.textView.setText(phones.get(position).name+" "+phones.get(position).phone);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and only the phone string, not the
                // whole entry, goes to the listener.
                listener.onItemClick(v, phones.get(position).phone, position);
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.map_layout_dialog_phone_item, viewGroup, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    public void setPhones(List<GeneralPhone> phoneList) {
        // A null list is ignored and the rows already shown stay as they are.
        if (phoneList != null) {
            this.phones.clear();
            this.phones.addAll(phoneList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    /**
     * Returns the live backing list, so direct changes need a notify call before the rows redraw.
     */
    public List<GeneralPhone> getPhones() {
        return phones;
    }

    public interface OnPhoneItemClickListener {
        void onItemClick(View v, Object object, int position);
    }

    public OnPhoneItemClickListener listener;

    public void setListener(OnPhoneItemClickListener listener) {
        this.listener = listener;
    }
}
