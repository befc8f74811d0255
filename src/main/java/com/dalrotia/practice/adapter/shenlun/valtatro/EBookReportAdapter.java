/*
 * Renders a score report for one submitted practice as a RecyclerView, with a summary card type
 * and an answer grid type. getItemCount gives one row and getItemViewType gives the grid type for
 * it, so the bound row is the grid. The grid row builds a nested five-column adapter from the
 * report's answer list, forwards taps on its cells to the GridItemClickListener, and counts
 * answered versus unanswered questions. The card branch fills title, submit time, difficulty,
 * duration and total count from the same report.
 */
package com.dalrotia.practice.adapter.shenlun.valtatro;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.BookAnswerReportAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.view.widget.ImpactTextView;

import app.account.PracticeRecord;
import app.navigation2.ExerciseUtils;
import app.util.DateUtils;

public class EBookReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ValtaTroScoreReport report;
    /**
     * Receives taps forwarded from the nested answer grid; may stay null.
     */
    public EBookReportAdapter.GridItemClickListener gridItemClickListener;

    public EBookReportAdapter(Context context,
                                         ValtaTroScoreReport report) {
        this.context = context;
        this.report = report;
    }

    /**
     * View type ids shared by onCreateViewHolder and onBindViewHolder; the switch in each must
     * stay in step with these values.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_GRID = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls through and returns null.
        switch (viewType) {
            case TYPE_CARD:
                View viewCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_layout_exercise_score_report_card_zhuguanti, parent, false);
                return new EBookReportAdapter.ReportCardViewHolder(viewCard);
            case TYPE_GRID:
                View viewGrid = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_layout_exercise_score_report_grid, parent, false);
                return new EBookReportAdapter.GridViewHolder(viewGrid);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the grid type, whatever its index.
        return TYPE_GRID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position rather than read from the holder, so the cast below
        // is only valid while getItemViewType and onCreateViewHolder agree.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_CARD:
                // With no report the card holder is left as inflated.
                if (report != null) {
                    EBookReportAdapter.ReportCardViewHolder viewHolder = (EBookReportAdapter.ReportCardViewHolder) holder;
                    viewHolder.nameLayout.setVisibility(View.GONE);
                    viewHolder.leafNodeName.setVisibility(View.VISIBLE);
                    // Title and tiny title are joined; only when the joined text is empty does the
                    // card fall back to the practice record status.
                    String title = TextUtils.isEmpty(report.getTitle() + report.getTiny_title()) ? PracticeRecord.getInstance().getStatus() : report.getTitle() + report.getTiny_title();
                    viewHolder.leafNodeName.setText(title);
                    viewHolder.submitTime.setText(context.getString(R.string.exercise_submit_time, DateUtils.formatDateTimeSlash(report.getSubmit_time())));
                    // An empty or null difficulty hides the row entirely instead of showing a
                    // blank label.
                    if (TextUtils.isEmpty(report.getPractice_difficulty())) {
                        viewHolder.difficulty.setVisibility(View.GONE);
                    } else {
                        viewHolder.difficulty.setVisibility(View.VISIBLE);
                        viewHolder.difficulty.setText(context.getString(R.string.exercise_difficulty, report.getPractice_difficulty()));
                    }
                    viewHolder.costTime.setText(context.getString(R.string.exercise_class_costtime, DateUtils.formatDurationSeconds(report.getDuration())));
                    viewHolder.totalCount.setText(report.getTotal_question_num());
                    // The total question count row is visible only when the report's stage is 1.
                    viewHolder.totalCountLayout.setVisibility(report.getStage() == 1 ? View.VISIBLE : View.GONE);
                }
                break;
            case TYPE_GRID:
                // Without a report or an answer list the method returns before binding, so the
                // grid gets no adapter and the counts are not set.
                if (report == null || report.getList() == null) {
                    return;
                }
                // A new nested adapter is created on every bind from the report list converted to
                // AnswerAnalysis items.
                BookAnswerReportAdapter reportAdapter = new BookAnswerReportAdapter(ExerciseUtils.toAnswerAnalysisList(report.getList()));
                reportAdapter.setOnItemClickListener(new BookAnswerReportAdapter.OnAnswerClickListener() {
                    @Override
                    public void onAnswerClick(AnswerAnalysis data) {
                        // The outer listener is read at tap time, so one set after binding still
                        // receives the event.
                        if (gridItemClickListener != null) {
                            gridItemClickListener.onGridItemClick(data);
                        }
                    }
                });
                EBookReportAdapter.GridViewHolder viewHolder = (EBookReportAdapter.GridViewHolder) holder;
                // Answer cells are laid out five per row, so twelve answers fill three rows, the
                // last with two cells.
                viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                viewHolder.recyclerView.setAdapter(reportAdapter);
                // An entry with an empty user answer counts as missed and any other as done; for
                // six answers with two empty, done shows 4 and missed shows 2.
                int countDone = 0, countMiss = 0;
                for (PaperReportAnswer paperReportAnswer : report.getList()) {
                    if (paperReportAnswer.getUser_answer().isEmpty()) {
                        countMiss++;
                    } else {
                        countDone++;
                    }
                }
                viewHolder.doneNumber.setText(String.valueOf(countDone));
                viewHolder.missNumber.setText(String.valueOf(countMiss));
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The whole report is a single row; the nested grid holds the per-question cells.
        return 1;
    }

    /**
     * Holds the summary card views; the lookups rely on these ids existing in the card layout.
     */
    public static class ReportCardViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nameLayout;
        public TextView bookName;
        public TextView bookPath;
        public TextView leafNodeName;
        public TextView submitTime;
        public TextView difficulty;
        public ImpactTextView costTime;
        public ImpactTextView totalCount;
        public LinearLayout totalCountLayout;
        public ReportCardViewHolder(View itemView) {
            super(itemView);
            nameLayout = itemView.findViewById(R.id.exercise_book_name_ll);
            bookName = itemView.findViewById(R.id.exercise_book_name);
            bookPath = itemView.findViewById(R.id.exercise_book_path);
            leafNodeName = itemView.findViewById(R.id.exercise_book_leaf_node_name);
            submitTime = itemView.findViewById(R.id.submit_time);
            difficulty = itemView.findViewById(R.id.difficulty);
            costTime = itemView.findViewById(R.id.cost_time);
            totalCount = itemView.findViewById(R.id.exerciseTotalCount);
            totalCountLayout = itemView.findViewById(R.id.exerciseTotalCountLl);
        }
    }

    /**
     * Holds the nested grid and the done and missed counters shown next to it.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView doneNumber;
        public TextView missNumber;
        public GridViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            doneNumber = itemView.findViewById(R.id.book_report_answer_card_done_number);
            missNumber = itemView.findViewById(R.id.book_report_answer_card_miss_number);
        }
    }

    /**
     * Replaces any earlier listener; null turns off forwarding of grid taps.
     */
    public void setOnGridItemClickListener(EBookReportAdapter.GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
    }

    /**
     * Gets the analysis item of the tapped cell in the nested grid.
     */
    public interface GridItemClickListener {
        void onGridItemClick(AnswerAnalysis analysis);
    }
}
