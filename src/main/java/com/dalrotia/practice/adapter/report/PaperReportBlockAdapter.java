/*
 * Renders one card per score block of a paper report: the block subtitle, a five-column grid of
 * question tiles built by ObjectiveReportBlockItemAdapter, and a comment button shown only when
 * the block allows comments. Tile taps pass from the inner adapter through dispatchClick to the
 * listener set here. The comment button opens the comment page for the block, tagged with the
 * paper origin.
 */
package com.dalrotia.practice.adapter.report;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.ScoreReport;

import java.util.List;

import app.navigation2.ActivityNavigator;

public class PaperReportBlockAdapter extends BaseQuickAdapter<ScoreReport, BaseViewHolder> {
    public OnItemClickListener listener;
    public String reportId;

    public PaperReportBlockAdapter(int layoutResId, @Nullable List<ScoreReport> data, String reportId) {
        super(layoutResId, data);
        this.reportId = reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * The listener is read at click time, so one set after binding still receives taps; with none
     * set the tap is dropped.
     */
    private void dispatchClick(int index) {
        if (listener != null) {
            listener.onIndexClick(index);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final ScoreReport item) {
        helper.setText(R.id.answer_type, item.subTitle);
        RecyclerView recyclerView = helper.getView(R.id.recycler_score_report);
        ObjectiveReportBlockItemAdapter adapter = new ObjectiveReportBlockItemAdapter(
                R.layout.exercise_itemview_answer_analysis_list, item.answerAnalyses);
        adapter.setListener(index -> dispatchClick(index));
        // Five tiles per row, so a block of 12 questions lays out as three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(adapter);

        final RelativeLayout rightLayout = helper.getView(R.id.rl_right);
        if (item.showComment) {
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.GONE);
        }

        // The argument takes its origin value from PaperOrigin.PAPER and the block id as a string.
        // The reportId field is read only when clicked, so setReportId also affects rows already
        // bound.
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentArgument commentArgument = new CommentArgument(PaperOrigin.PAPER.getValue(), reportId, 1, String.valueOf(item.paperBlockId));
                ActivityNavigator.startCommentPage(mContext, commentArgument, item.subTitle + "-点评");
            }
        });
    }

    public interface OnItemClickListener {
        void onIndexClick(int index);
    }
}
