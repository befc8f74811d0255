/*
 * Draws the answer card for the clear-record practice mode: one numbered circle per answer
 * analysis, coloured by status, with taps passed to an optional OnAnswerCardClickListener. Unlike
 * the report adapters, it always hides the flag view, so the status pairs 0/1, 2/3, 4/5 and 6/7
 * each look identical. Backgrounds are loaded through loadBackground, which accepts either a
 * drawable or a mipmap resource id.
 */
package com.dalrotia.practice.adapter;

import android.graphics.drawable.Drawable;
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
 * 练习模块-清除答题记录-答题卡Adapter
 */
public class ExerciseAnswerCardWithClearRecordAdapter extends RecyclerView.Adapter<ExerciseAnswerCardWithClearRecordAdapter.AnswerCardViewHolder> {
    /**
     * The constructor replaces this with its argument, so the adapter shares the caller's list
     * rather than copying it.
     */
    public ArrayList<AnswerAnalysis> answerAnalyses = new ArrayList<>();
    public ExerciseAnswerCardWithClearRecordAdapter(ArrayList<AnswerAnalysis> answerAnalyses){
        this.answerAnalyses = answerAnalyses;
    }
    @NonNull
    @Override
    public AnswerCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_list,parent,false);
        return new AnswerCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerCardViewHolder holder, int position) {
        AnswerAnalysis answerAnalysis = answerAnalyses.get(position);
        holder.numberView.setText(answerAnalysis.getQuestionNumber());
        // answerMode is the same object as answerAnalysis, fetched a second time from the list.
        AnswerAnalysis answerMode = answerAnalyses.get(position);
        // Hiding the flag before the status checks keeps it hidden for every status, including
        // ones no branch matches and rows recycled from another state.
        holder.flagView.setVisibility(View.GONE);
        // Statuses 0/1 use the miss circle with dark text and 2/3 the do background with ff4343
        // text. Statuses 4/5 use the right circle and 6/7 the red circle, both with white text;
        // for example status 3 gives ff4343 text on the do background. A status outside 0–7 keeps
        // the colours from the holder's previous row.
        if(answerMode.getStatus() == 0){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_miss));
        } else if(answerMode.getStatus() == 1){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_252525));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_miss));
        } else if(answerMode.getStatus() == 2) {
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_ff4343));
            holder.numberView.setBackground(loadBackground(holder,R.mipmap.bg_answer_analysis_do));
        } else if(answerMode.getStatus() == 3){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_ff4343));
            holder.numberView.setBackground(loadBackground(holder,R.mipmap.bg_answer_analysis_do));
        }else if(answerMode.getStatus() == 4){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_right));
        }  else if(answerMode.getStatus() == 5){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_right));
        }else if(answerMode.getStatus() == 6){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_red));
        } else if(answerMode.getStatus() == 7){
            holder.numberView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.exercise_white));
            holder.numberView.setBackground(loadBackground(holder,R.drawable.exercise_answer_card_circle_red));
        }
        // 注册点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still takes effect,
                // and with no listener the tap does nothing. It receives the item captured when
                // this row was bound.
                if(onItemClickListener != null){
                    onItemClickListener.onAnswerCardClick(answerAnalysis);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answerAnalyses.size();
    }

    public class AnswerCardViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public ImageView flagView;
        public AnswerCardViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.index);
            flagView = itemView.findViewById(R.id.red_flag);
        }
    }

    /**
     * 定义item的click点击事件接口
     */
    public interface OnAnswerCardClickListener{
        void onAnswerCardClick(AnswerAnalysis answerAnalysis);
    }
    public OnAnswerCardClickListener onItemClickListener;

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnAnswerCardClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Resolves the id through the item view's context with Resources.getDrawable, which takes both
     * R.drawable and R.mipmap ids; the parameter name does not restrict it to mipmaps.
     */
    public final Drawable loadBackground(@NonNull AnswerCardViewHolder holder, int mipmap) {
        return holder.itemView.getContext().getResources().getDrawable(mipmap);
    }
}
