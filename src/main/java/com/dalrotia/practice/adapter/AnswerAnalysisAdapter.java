/*
 * Draws the question-number cells of an answer analysis, styling each from its status and passing
 * clicks to an optional listener. Statuses 0 to 7 fall into four text-and-background pairs. Within
 * each pair the odd status also shows the flag icon and the even one hides it. The list given to
 * the constructor is the one read by getItemCount and onBindViewHolder.
 */
package com.dalrotia.practice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.ArrayList;

public class AnswerAnalysisAdapter extends RecyclerView.Adapter<AnswerAnalysisAdapter.AnswerAnalysisViewHolder> {

    /**
     * The empty initial list is always replaced by the constructor argument, which must be
     * non-null because getItemCount calls size on it.
     */
    public ArrayList<AnswerAnalysis> answerAnalyses = new ArrayList<>();

    public AnswerAnalysisClickListener itemClickListener;

    public AnswerAnalysisAdapter(ArrayList<AnswerAnalysis> answerAnalyses) {
        this.answerAnalyses = answerAnalyses;
    }

    @NonNull
    @Override
    public AnswerAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_list, parent, false);
        return new AnswerAnalysisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerAnalysisViewHolder viewHolder, int position) {
        AnswerAnalysis answer = answerAnalyses.get(position);
        viewHolder.numberText.setText(answer.getQuestionNumber());

        // Example: status 5 gets exercise_white text on answer_shape_30c6a5_10dp with the flag
        // visible, and status 4 gets the same but with the flag hidden. A status outside 0 to 7
        // matches no case, so a recycled holder keeps its previous styling.
        switch (answerAnalyses.get(position).getStatus()) {
            // Statuses 0 and 1 use exercise_252525 text on answer_shape_f7f8f9_10dp.
            case 0:
                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_f7f8f9_10dp));
                viewHolder.flagIcon.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_f7f8f9_10dp));
                viewHolder.flagIcon.setVisibility(View.VISIBLE);
                break;
            // Statuses 2 and 3 use exercise_ff4343 text on the bg_answer_analysis_do mipmap.
            case 2:

                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_ff4343));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
                viewHolder.flagIcon.setVisibility(View.GONE);
                break;

            case 3:
                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_ff4343));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
                viewHolder.flagIcon.setVisibility(View.VISIBLE);
                break;

            case 4:

                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_white));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_30c6a5_10dp));
                viewHolder.flagIcon.setVisibility(View.GONE);
                break;
            case 5:

                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_white));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_30c6a5_10dp));
                viewHolder.flagIcon.setVisibility(View.VISIBLE);
                break;

            // Statuses 6 and 7 use exercise_white text on answer_shape_ff6f73_10dp.
            case 6:
                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_white));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_ff6f73_10dp));
                viewHolder.flagIcon.setVisibility(View.GONE);
                break;

            case 7:


                viewHolder.numberText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.exercise_white));
                viewHolder.numberText.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_ff6f73_10dp));
                viewHolder.flagIcon.setVisibility(View.VISIBLE);
                break;
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, taps do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onAnswerClick(answer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answerAnalyses.size();
    }


    /**
     * Looks up the number text and flag icon once per inflated view, for reuse on every bind.
     */
    public class AnswerAnalysisViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public ImageView flagIcon;

        public AnswerAnalysisViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.index);
            flagIcon = itemView.findViewById(R.id.red_flag);
        }
    }

    /**
     * Can be called at any time, and it applies to rows that are already bound.
     */
    public void setOnItemClickListener(AnswerAnalysisClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's AnswerAnalysis item itself, not its position.
     */
    public interface AnswerAnalysisClickListener {
        void onAnswerClick(AnswerAnalysis answerAnalysis);
    }
}
