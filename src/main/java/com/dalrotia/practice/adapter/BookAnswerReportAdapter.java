/*
 * Renders one numbered circle per answer analysis for the exercise answer report, styling it from
 * the item's status code and passing taps to an optional listener. The adapter keeps the list it
 * was given. onBindViewHolder reads the item at the bound position, picks the text colour, circle
 * background and flag visibility, and attaches a click handler. That handler gives the same item
 * to whatever listener is set when the tap happens. Callers register the listener through
 * setOnItemClickListener, either before or after rows are bound.
 */
package com.dalrotia.practice.adapter;

import android.annotation.SuppressLint;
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

/**
 * 习题模块 - 答题解析Adapter
 */
public class BookAnswerReportAdapter extends RecyclerView.Adapter<BookAnswerReportAdapter.AnswerReportViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so edits to
     * the caller's list appear only after a notify call.
     */
    public ArrayList<AnswerAnalysis> answerAnalyses = new ArrayList<>();
    public BookAnswerReportAdapter(ArrayList<AnswerAnalysis> answerAnalyses){
        this.answerAnalyses = answerAnalyses;
    }
    @NonNull
    @Override
    public AnswerReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared answer-analysis item layout without attaching it, because
        // RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_list,parent,false);
        return new AnswerReportViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull AnswerReportViewHolder holder, int position) {
        // Statuses come in pairs: 0/1 give dark text on a light circle, 2/3 white on orange, 4/5
        // white on the 30c6a5 circle and 6/7 white on the ff6f73 circle. Within each pair the even
        // code hides the flag and the odd one shows it; for example status 5 gives the 30c6a5
        // circle with the flag visible. A status outside 0–7 matches no branch, so a recycled
        // holder keeps the styling of its previous row.
        AnswerAnalysis answerAnalysis = answerAnalyses.get(position);
        holder.numberView.setText(answerAnalysis.getQuestionNumber());
        // 状态为奇数时显示标记
        if (answerAnalyses.get(position).getStatus() == 0) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_f7f8f9_circle));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalyses.get(position).getStatus() == 1) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_f7f8f9_circle));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalyses.get(position).getStatus() == 2) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_orange_circle));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalyses.get(position).getStatus() == 3) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_orange_circle));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalyses.get(position).getStatus() == 4) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_30c6a5_circle));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalyses.get(position).getStatus() == 5) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_30c6a5_circle));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalyses.get(position).getStatus() == 6) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_ff6f73_circle));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalyses.get(position).getStatus() == 7) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.answer_shape_ff6f73_circle));
            holder.flagView.setVisibility(View.VISIBLE);
        }

        // 注册点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not at bind time, so a listener set
                // after binding still receives taps, and with none set the tap is ignored. The
                // item passed is the one captured when this row was bound.
                if(onAnswerClickListener != null){
                    onAnswerClickListener.onAnswerClick(answerAnalysis);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answerAnalyses.size();
    }

    public class AnswerReportViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public ImageView flagView;
        /**
         * Both views are looked up once per holder and reused for every row the holder is bound
         * to.
         */
        public AnswerReportViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.index);
            flagView = itemView.findViewById(R.id.red_flag);
        }
    }

    /**
     * 定义item的click点击事件接口
     */
    public interface OnAnswerClickListener{
        /**
         * Receives the tapped row's AnswerAnalysis object itself rather than its position.
         */
        void onAnswerClick(AnswerAnalysis answerAnalysis);
    }
    public OnAnswerClickListener onAnswerClickListener;

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnAnswerClickListener onAnswerClickListener){
        this.onAnswerClickListener = onAnswerClickListener;
    }
}
