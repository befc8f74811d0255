/*
 * Lists ExamItem names in rows and forwards a row tap to the OnExamItemClickListener with that
 * row's item. An arrow shows for every entry whose is_exam is not 1. The adapter keeps its own
 * ArrayList copy of the items. updateItems refills that copy but issues no change notification
 * itself.
 */
package com.dalrotia.tikulib.adapters.chooseexam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.chooseexam.ExamItem;

import java.util.ArrayList;
import java.util.List;

public class TwoColumnAdapter extends RecyclerView.Adapter<TwoColumnAdapter.VH> {

    public ArrayList<ExamItem> items;

    public TwoColumnAdapter(List<ExamItem> items) {
        // Copying into a private list means later changes to the caller's list do not alter what
        // the adapter holds.
        this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ExamItem examItem = items.get(position);
        int is_exam = examItem.getIs_exam();
        holder.nameView.setText(examItem.getName());
        // Only is_exam == 1 hides the arrow; any other value, including 0, shows it. Both branches
        // set visibility because holders are recycled.
        if (is_exam == 1) {
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
        }
        // The click captures the item bound at this moment; nothing happens when no listener has
        // been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExamItemClick(examItem);
                }
            }
        });
    }

    /**
     * Contents are replaced in place, and RecyclerView shows them only after a notify call made
     * elsewhere.
     */
    public void updateItems(List<ExamItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.itemview1_choose_exam, parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView arrowView;

        public VH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            arrowView = itemView.findViewById(R.id.arrow);
        }
    }

    public OnExamItemClickListener listener;

    public void setOnExamItemClickListener(OnExamItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnExamItemClickListener {
        void onExamItemClick(ExamItem item);
    }

}
