/*
 * Shows a list of strings as text rows in a RecyclerView and passes a tap on any row to a single
 * listener. setItems copies the caller's strings into the adapter's own list and redraws every
 * row, so later edits to the caller's list don't appear until setItems is called again. The click
 * handler calls the listener directly, so setListener has to run before any row can be tapped.
 */
package com.dalrotia.tikulib.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helper.AppHelper;

import com.dalrotia.tikulib.R;

import java.util.ArrayList;
import java.util.List;

public class TikuDialogRvAdapter extends RecyclerView.Adapter<TikuDialogRvAdapter.DialogItemHolder> {

    public Context context;
    public List<String> items=new ArrayList<>();
    public int mode;

    /**
     * Only the RecyclerView's context is kept, for inflating rows; the list starts empty until
     * setItems fills it.
     */
    public TikuDialogRvAdapter(RecyclerView rv, int mode) {
        this.mode=mode;
        context=rv.getContext();
    }

    @Override
    public DialogItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.tiku_layout_dialog_rv_item, parent, false);
        return new DialogItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DialogItemHolder holder, int position) {
        AppHelper.getInstance();
        // In mode 1 the entry goes to setText unchanged; in any other mode the concatenation turns
        // a null entry into the text "null".
        if (mode == 1) {
            holder.textView.setText(items.get(position));
        } else {
            holder.textView.setText(items.get(position) + "");
        }
        // position is captured when the row is bound, so a tap reports the index and string the
        // row held at its last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument is ignored and the current rows stay; otherwise the contents are replaced in
     * place rather than the list reference.
     */
    public void setItems(List<String> items){
        if(items != null){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<String> getItems(){
        return items;
    }

    public class DialogItemHolder extends RecyclerView.ViewHolder{

        public TextView textView;

        public DialogItemHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    public OnItemClickListener listener;
    public interface OnItemClickListener{
        void onItemClick(View view, Object data, int pos);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
