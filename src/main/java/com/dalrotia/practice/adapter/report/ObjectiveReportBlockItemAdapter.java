/*
 * Draws one numbered tile per question in a report block. Each tile flags marked questions and is
 * coloured by question form, answer state and correctness. A tap is turned into a 0-based question
 * index for OnQuestionClickListener.
 */
package com.dalrotia.practice.adapter.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.ArrayList;

public class ObjectiveReportBlockItemAdapter extends BaseQuickAdapter<AnswerAnalysis, BaseViewHolder> {
    public OnQuestionClickListener listener;

    public ObjectiveReportBlockItemAdapter(int layoutResId, @Nullable ArrayList<AnswerAnalysis> data) {
        super(layoutResId, data);
    }

    public void setListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Converts the displayed question number to a 0-based index, e.g. "12" becomes 11. A null or
     * non-numeric number leaves the index at 0, so the listener is still called and points at the
     * first question.
     */
    private void handleClick(AnswerAnalysis data, View view) {
        int index = 0;
        String indexString = data.getQuestionNumber();

        try {
            index = Integer.parseInt(indexString) - 1;
        } catch (Exception e) {

        }

        if (listener != null) {
            listener.onIndexClick(index);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AnswerAnalysis data) {
        // A null entry is skipped entirely: no text, colours or click handler are set for it.
        if (data == null) {
            return;
        }

        TextView answerIndex = holder.getView(R.id.index);
        ImageView redFlag = holder.getView(R.id.red_flag);

        answerIndex.setText(data.getQuestionNumber());

        // Only the value 1 shows the flag; any other value hides it, which also clears a flag left
        // on a recycled tile.
        if (data.getIsSigned() == 1) {
            redFlag.setVisibility(View.VISIBLE);
        } else {
            redFlag.setVisibility(View.GONE);
        }

        int isAnswered = data.getAnswered();
        int questionType = data.getForm();
        // Forms 1, 2, 3 and 5 show correct and incorrect answers with separate backgrounds. Form 4
        // uses one answered background whatever the correctness. Unanswered questions and any
        // other form fall back to the neutral text colour and the plain background.
        switch (questionType) {
            case 1:
            case 2:
            case 3:
            case 5:
                // 已作答时按对错着色
                if (isAnswered == 1) {
                    if (data.getIs_correct() == 1) {
                        answerIndex.setTextColor(mContext.getResources().getColor(R.color.cffffff));
                        answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_31d47c));
                    } else {
                        answerIndex.setTextColor(mContext.getResources().getColor(R.color.cffffff));
                        answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f64c5a));
                    }
                } else {
                    answerIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_c7d829a));
                    answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff));
                }
                break;
            case 4:
                if (isAnswered == 1) {
                    answerIndex.setTextColor(mContext.getResources().getColor(R.color.cffffff));
                    answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fd7732));
                } else {
                    answerIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_c7d829a));
                    answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff));
                }
                break;
            default:
                answerIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_c7d829a));
                answerIndex.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff));
                break;
        }

        // Each bind replaces the tile's click handler with one capturing the current item, so a
        // tap reports the question the tile shows now rather than one it showed before recycling.
        holder.itemView.setOnClickListener(view -> handleClick(data, view));

    }

    public interface OnQuestionClickListener {
        void onIndexClick(int index);
    }
}
