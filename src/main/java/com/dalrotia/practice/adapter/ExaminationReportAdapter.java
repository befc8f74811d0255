/*
 * Builds the evaluation report as one section per ScoreReport, each with an optional subtitle, a
 * five-column grid of answer cells and an optional correct-rate line. onBindViewHolder sets the
 * grid's top margin to match whether the subtitle shows. It then gives the nested
 * NoScrollRecyclerView a fresh TestReportAnalysisAdapter over that section's answers, tied to the
 * hosting EvaluateReportActivity.
 */
package com.dalrotia.practice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.bean.ScoreReport;
import com.ui.libui.NoScrollRecyclerView;

import app.util.ScreenUtil;

import java.util.ArrayList;

public class ExaminationReportAdapter extends RecyclerView.Adapter<ExaminationReportAdapter.ViewHolder> {
    public ArrayList<ScoreReport> scoreReports = new ArrayList<>();
    public EvaluateReportActivity activity;

    public ExaminationReportAdapter(EvaluateReportActivity activity, ArrayList<ScoreReport> scoreReports) {
        this.scoreReports = scoreReports;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no subtitle, the heading is hidden and the grid's top margin is set to 10dp. This
        // branch casts to RelativeLayout.LayoutParams, so the grid's parent in the layout must be
        // a RelativeLayout.
        if (TextUtils.isEmpty(scoreReports.get(position).subTitle)) {
            holder.answerTypeView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.recyclerView.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dipToPx(10.0F);
            holder.recyclerView.setLayoutParams(layoutParams);
        } else {
            holder.answerTypeView.setVisibility(View.VISIBLE);
            holder.answerTypeView.setText(scoreReports.get(position).subTitle);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.recyclerView.getLayoutParams();
            // Restoring the margin read from the layout is needed because holders are recycled;
            // otherwise a holder last used for a section without a subtitle would keep the 10dp
            // margin.
            layoutParams.topMargin = holder.defaultTopMargin;
            holder.recyclerView.setLayoutParams(layoutParams);
        }
        // A new adapter and GridLayoutManager are created on every bind, so the nested grid always
        // reflects the current section's answerAnalyses list.
        TestReportAnalysisAdapter testReportAnalysisAdapter = new TestReportAnalysisAdapter(R.layout.exercise_itemview_answer_analysis_list, scoreReports.get(position).answerAnalyses, activity);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        holder.recyclerView.setAdapter(testReportAnalysisAdapter);
        // A correctRate string containing the text "null" hides both rate views. Otherwise only
        // correctRateView receives the text, while accurateRateView is just made visible.
        if (scoreReports.get(position).correctRate.contains("null")) {
            holder.correctRateView.setVisibility(View.GONE);
            holder.accurateRateView.setVisibility(View.GONE);
        } else {
            holder.correctRateView.setVisibility(View.VISIBLE);
            holder.accurateRateView.setVisibility(View.VISIBLE);
            holder.correctRateView.setText(scoreReports.get(position).correctRate);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_activity_old_score_report_big_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return scoreReports==null?0:scoreReports.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NoScrollRecyclerView recyclerView;
        public TextView answerTypeView;
        public View lineView;
        public TextView correctRateView;
        public TextView accurateRateView;
        private int defaultTopMargin;


        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_score_report);
            // Captured once, before any bind changes it, so it stays the layout's original margin
            // for later restores.
            defaultTopMargin = ((ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams()).topMargin;
            answerTypeView = itemView.findViewById(R.id.answer_type);
            lineView = itemView.findViewById(R.id.line_view);
            correctRateView = itemView.findViewById(R.id.correct_rate);
            accurateRateView = itemView.findViewById(R.id.tv_accurate_rate);
        }
    }
}
