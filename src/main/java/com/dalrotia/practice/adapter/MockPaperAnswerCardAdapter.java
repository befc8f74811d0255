/*
 * Builds the answer card for a mock paper: each row is one block of answers, titled with the block
 * name and filled with a grid built by MockPaperGridAdapter. The rows stay empty until
 * setAnswerBlocks supplies the blocks, which also redraws the list.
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

import app.adapter.MockPaperGridAdapter;

public class MockPaperAnswerCardAdapter extends RecyclerView.Adapter<MockPaperAnswerCardAdapter.ViewHolder> {

    public Context context;
    public List<List<AnswerAnalysis>> answerBlocks;

    public MockPaperAnswerCardAdapter(Context context) {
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
        // The title comes from the block's first entry, so every inner list must hold at least one
        // answer.
        holder.typeView.setText(answerBlocks.get(position).get(0).getBlockName());
        // A fresh grid adapter per bind keeps recycled rows from showing another block's answers.
        holder.answerCardGrid.setAdapter(new MockPaperGridAdapter(context, answerBlocks.get(position)));
    }

    public void setAnswerBlocks(List<List<AnswerAnalysis>> answerBlocks) {
        // A null argument is ignored, leaving the blocks already shown in place.
        if(answerBlocks == null) {
            return;
        }

        this.answerBlocks = answerBlocks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows before the first setAnswerBlocks call.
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
