/*
 * Fills the answer card grid with one numbered cell per answer analysis, styled from its status
 * code, with the skin colour from UserSession used for answered states. The list arrives later
 * through setAnswerAnalyses, which swaps the reference and refreshes the whole grid; until then
 * the adapter reports zero items. Tapping a cell posts a WriteAnswerEvent carrying the question
 * number on the default EventBus, then asks the hosting BookCardActivity to finish as submitted.
 * The context given to the constructor must therefore be that activity.
 */
package com.dalrotia.practice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.BookCardActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.WriteAnswerEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;

/**
 * 习题模块答题卡列表adapter
 */
public class BookCardAdapter extends RecyclerView.Adapter<BookCardAdapter.ViewHolder> {

    /**
     * Used for resources while binding and cast to BookCardActivity when a cell is tapped.
     */
    public Context context;
    public List<AnswerAnalysis> answerAnalyses;

    public BookCardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_answer_analysis_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnswerAnalysis answerAnalysis = answerAnalyses.get(position);
        // A null entry leaves the holder untouched, including any click handler and styling from a
        // row it showed before.
        if (null == answerAnalysis) {
            return;
        }
        // Even statuses hide the flag and odd ones show it. Statuses 0/1 use the undo background
        // with fixed grey text, 2/3 the do background, 4/5 the correct background and 6/7 the
        // incorrect background. The last three pairs use the skin colour, which getColor treats as
        // a colour resource id. Status 6, for instance, gives the incorrect background with no
        // flag.
        if (answerAnalysis.getStatus() == 0) {
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalysis.getStatus() == 1) {
            holder.numberView.setTextColor(context.getResources().getColor(R.color.exercise_c7d829a));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalysis.getStatus() == 2) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalysis.getStatus() == 3) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalysis.getStatus() == 4) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalysis.getStatus() == 5) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            holder.flagView.setVisibility(View.VISIBLE);
        } else if (answerAnalysis.getStatus() == 6) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            holder.flagView.setVisibility(View.GONE);
        } else if (answerAnalysis.getStatus() == 7) {
            holder.numberView.setTextColor(context.getResources().getColor(UserSession.getSkinMainColor()));
            holder.numberView.setBackground(context.getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            holder.flagView.setVisibility(View.VISIBLE);
        }
        holder.numberView.setText(answerAnalysis.getQuestionNumber());
        holder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty question number skips the event but still finishes the activity. A
                // non-empty number must be a decimal integer, since Integer.valueOf throws
                // NumberFormatException otherwise.
                if (!TextUtils.isEmpty(answerAnalysis.getQuestionNumber())) {
                    WriteAnswerEvent event = new WriteAnswerEvent();
                    event.setNumber(Integer.valueOf(answerAnalysis.getQuestionNumber()));
                    EventBus.getDefault().post(event);
                }
                ((BookCardActivity) context).finishWithSubmitted(true);
            }
        });
    }

    public void setAnswerAnalyses(List<AnswerAnalysis> answerAnalyses) {
        // A null list is ignored and the current one kept; otherwise the whole grid is rebound,
        // since notifyDataSetChanged reports no per-item changes.
        if (null == answerAnalyses) {
            return;
        }
        this.answerAnalyses = answerAnalyses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning 0 while no list is set keeps onBindViewHolder from being called on a null
        // list.
        return null == answerAnalyses ? 0 : answerAnalyses.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;
        public ImageView flagView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.index);
            flagView = itemView.findViewById(R.id.red_flag);
        }
    }
}
