/*
 * Renders a score report in a RecyclerView with a single row. getItemViewType returns
 * VIEW_TYPE_GRID, so that row binds as a nested five-column grid of answer cells built from the
 * report list. The card layout, when bound, fills in the title, submit time, difficulty, correct
 * count, cost time and an optional comment entry. Clicks leave through the optional
 * ScoreReportListener: comment taps pass the resolved title, and grid taps pass the tapped
 * AnswerAnalysis.
 */
package com.dalrotia.practice.adapter.exercise;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.AnswerAnalysisAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.view.widget.ImpactTextView;

import app.account.PracticeRecord;
import app.core.UserSession;
import app.navigation2.ExerciseUtils;
import app.util.DateUtils;

/**
 * 成绩报告适配器
 */
public class ValtaTroScoreReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_CARD = 0;
    public static final int VIEW_TYPE_GRID = 1;

    /**
     * May be null; both bind branches check it before reading anything.
     */
    public ValtaTroScoreReport report;
    public Context context;

    /**
     * Read only at bind time. setShowCommentEntry does not redraw, so the flag must be set before
     * the row binds to take effect.
     */
    public boolean showCommentEntry;
    public ScoreReportListener listener;

    public ValtaTroScoreReportAdapter(Context context, ValtaTroScoreReport report) {
        this.context = context;
        this.report = report;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the grid type, and getItemCount returns 1, so the adapter shows
        // exactly one grid row.
        return VIEW_TYPE_GRID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CARD:
                View cardView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_layout_exercise_score_report_card, parent, false);
                return new CardViewHolder(cardView);
            case VIEW_TYPE_GRID:
                View recyclerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_layout_exercise_score_report_grid, parent, false);
                return new GridViewHolder(recyclerView);
            default:
                // An unknown view type produces no holder.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CARD:
                if (report != null) {
                    // The status text from PracticeRecord is the fallback only when the title and
                    // subtitle join into an empty string. The joined name is also what a comment
                    // tap passes to the listener.
                    String name = TextUtils.isEmpty(report.getTitle() + report.getTiny_title()) ?
                            PracticeRecord.getInstance().getStatus() :
                            report.getTitle() + report.getTiny_title();
                    ((CardViewHolder) holder).name.setText(name);
                    ((CardViewHolder) holder).submitTime.setText(context.getString(R.string.exercise_submit_time, DateUtils.formatDateTimeSlash(report.getSubmit_time())));
                    // An empty difficulty hides that label with GONE, so it takes no space;
                    // otherwise the label is shown and filled with the string resource.
                    if (TextUtils.isEmpty(report.getPractice_difficulty())) {
                        ((CardViewHolder) holder).difficulty.setVisibility(View.GONE);
                    } else {
                        ((CardViewHolder) holder).difficulty.setVisibility(View.VISIBLE);
                        ((CardViewHolder) holder).difficulty.setText(context.getString(R.string.exercise_difficulty, report.getPractice_difficulty()));
                    }
                    ((CardViewHolder) holder).correctNum.setTextColor(((CardViewHolder) holder).correctNum.getResources().getColor(UserSession.getSkinMainColor()));
                    ((CardViewHolder) holder).correctNum.setText(report.getCorrect_num());
                    ((CardViewHolder) holder).totalNum.setText("/" + report.getTotal_question_num());

                    // Behaviour 1 puts behaviour_content in the cost-time slot. Any other value
                    // formats the duration in seconds through DateUtils.formatDurationSeconds.
                    if (report.getBehaviour() == 1) {
                        ((CardViewHolder) holder).costTime.setText(context.getString(R.string.exercise_class_costtime, report.getBehaviour_content()));
                    } else {
                        ((CardViewHolder) holder).costTime.setText(context.getString(R.string.exercise_class_costtime, DateUtils.formatDurationSeconds(report.getDuration())));
                    }
                    // Both branches set visibility, so a rebind after setShowCommentEntry changes
                    // shows the current choice.
                    if (showCommentEntry) {
                        ((CardViewHolder) holder).commentLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((CardViewHolder) holder).commentLayout.setVisibility(View.GONE);
                    }
                    ((CardViewHolder) holder).commentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time, so one set after binding still
                            // receives taps, and a null listener makes the tap do nothing.
                            if (listener != null) {
                                listener.onCommentClick(name);
                            }
                        }
                    });
                }
                break;
            case VIEW_TYPE_GRID:
                if (report != null && report.getList() != null) {
                    // Each bind builds a new inner adapter from the report list converted with
                    // scores. With five columns, for example, 12 questions fill three rows, the
                    // last holding two cells.
                    AnswerAnalysisAdapter answerAnalysisAdapter = new AnswerAnalysisAdapter(ExerciseUtils.toAnswerAnalysisListWithScore(report.getList()));
                    // Grid taps are routed through dispatchAnalysisClick, which forwards them to
                    // the listener current at the moment of the tap.
                    answerAnalysisAdapter.setOnItemClickListener(this::dispatchAnalysisClick);
                    ((GridViewHolder) holder).recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                    ((GridViewHolder) holder).recyclerView.setAdapter(answerAnalysisAdapter);
                }
                break;
        }
    }

    private void dispatchAnalysisClick(AnswerAnalysis analysis) {
        // Without a listener the tapped analysis is ignored.
        if (listener != null) {
            listener.onAnalysisClick(analysis);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setShowCommentEntry(boolean showCommentEntry) {
        this.showCommentEntry = showCommentEntry;
    }

    /**
     * The listener can be set after binding, because both click paths read the field when a tap
     * happens.
     */
    public void setClickListener(ScoreReportListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the report. onCommentClick receives the same name shown in
     * the card, and onAnalysisClick receives the tapped grid entry.
     */
    public interface ScoreReportListener {

        void onCommentClick(String title);

        void onAnalysisClick(AnswerAnalysis analysis);

    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView submitTime;
        public TextView correctTip;
        public TextView difficulty;
        public ImpactTextView correctNum;
        public ImpactTextView totalNum;
        public ImpactTextView costTime;
        public RelativeLayout commentLayout;

        public CardViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.exercise_book_name);
            submitTime = itemView.findViewById(R.id.submit_time);
            correctTip = itemView.findViewById(R.id.correct_tip);
            difficulty = itemView.findViewById(R.id.difficulty);
            correctNum = itemView.findViewById(R.id.correct_num);
            totalNum = itemView.findViewById(R.id.total_num);
            costTime = itemView.findViewById(R.id.cost_time);
            commentLayout = itemView.findViewById(R.id.rl_to_comment);
        }

    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public GridViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

    }

}
