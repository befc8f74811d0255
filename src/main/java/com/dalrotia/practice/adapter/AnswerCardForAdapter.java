/*
 * Shows an answer card as sections, one row per block of AnswerAnalysis items. Each row has a
 * header taken from the block's first item and a GridView filled by PaperWriteCardGridAdapter with
 * columnCount columns. blocks stays null, and the list shows nothing, until setBlocks is given a
 * non-null list.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.List;

import app.adapter.PaperWriteCardGridAdapter;

public class AnswerCardForAdapter extends RecyclerView.Adapter<AnswerCardForAdapter.ViewHolder> {

    public Context context;

    public int columnCount;

    public List<List<AnswerAnalysis>> blocks;


    public AnswerCardForAdapter(Context context, int columnCount) {
        this.context = context;
        this.columnCount = columnCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_write_card_gride_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each block must hold at least one item, because the header is read from get(0).
        holder.typeText.setText(blocks.get(position).get(0).getBlockName());
        // A new grid adapter is built on every bind, so each recycled row shows its current block.
        PaperWriteCardGridAdapter gridAdapter = new PaperWriteCardGridAdapter(context, blocks.get(position), columnCount);
        holder.answerCardGrid.setAdapter(gridAdapter);


    }

    @Override
    public int getItemCount() {
        // A null blocks gives a count of 0, which lets the list be attached before data arrives.
        return blocks == null ? 0 : blocks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;

        public GridView answerCardGrid;
        public View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            answerCardGrid = itemView.findViewById(R.id.answer_card_grid);
            typeText = itemView.findViewById(R.id.answer_type);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }

    public void setBlocks(List<List<AnswerAnalysis>> blocks) {

        // A null argument is ignored: the previous blocks stay and no refresh happens.
        if (blocks == null) return;

        this.blocks = blocks;
        notifyDataSetChanged();
    }
}
