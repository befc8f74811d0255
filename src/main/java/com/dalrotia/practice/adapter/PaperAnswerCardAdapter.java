/*
 * Builds the answer card for a paper: each row is one block of answers, titled with the block name
 * and holding a grid built by PaperAnswerCardAdapter2. The list shows nothing until
 * setAnswerBlocks hands over the blocks and triggers a full redraw.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.List;

import app.adapter.PaperAnswerCardAdapter2;

public class PaperAnswerCardAdapter extends RecyclerView.Adapter<PaperAnswerCardAdapter.ViewHolder> {

    public Context context;
    public List<List<AnswerAnalysis>> answerBlocks;

    public PaperAnswerCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exercise_write_card_gride_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is read from the block's first entry, so every inner list must be non-empty.
        holder.typeView.setText(answerBlocks.get(position).get(0).getBlockName());
        // A fresh grid adapter on every bind stops a recycled row from showing the previous block.
        holder.answerCardGrid.setAdapter(new PaperAnswerCardAdapter2(context, answerBlocks.get(position)));
    }

    public void setAnswerBlocks(List<List<AnswerAnalysis>> answerBlocks) {
        // A null argument is ignored, so the blocks already shown are kept.
        if(answerBlocks == null) {
            return;
        }

        this.answerBlocks = answerBlocks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setAnswerBlocks is first called with a list.
        return answerBlocks == null ? 0 : answerBlocks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public GridView answerCardGrid;
        public TextView typeView;
        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);

            answerCardGrid = itemView.findViewById(R.id.answer_card_grid);
            typeView = itemView.findViewById(R.id.answer_type);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }
}
