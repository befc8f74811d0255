/*
 * Shows a report card for a manual paper from a MyManualReportBean. Every constructor inflates the
 * card layout into this FrameLayout and binds the annotated fields through ButterKnife. bindReport
 * then fills the title, submit time, difficulty and full-score label, and finishes through
 * bindScore, which writes the earned score and the enabled total.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.practice.bean.MyManualReportBean;
import com.ui.libui.ScoreView;

import app.util.DateUtils;
import app.util.FileSizeFormatter;
import app.util.StringUtils;

public class MyManualReportHeader extends FrameLayout {

    @BindView(R2.id.title2)
    public TextView title2;
    @BindView(R2.id.mock_exam_score_report_card)
    public RelativeLayout scoreReportCard;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.submit_time)
    public TextView submitTime;
    @BindView(R2.id.difficulty)
    public TextView difficulty;
    @BindView(R2.id.tv_full_score)
    public TextView tvFullScore;
    @BindView(R2.id.score)
    public ScoreView scoreView;
    @BindView(R2.id.tv_total_score)
    public TextView tvTotalScore;

    /**
     * Kept for string lookups in bindReport; it is the context given to the constructor.
     */
    public Context context;

    public MyManualReportHeader(@NonNull Context context) {
        super(context);
        this.context = context;
        bindViews();
    }

    public final void bindViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout to the header, so the returned view is the
        // header itself and ButterKnife searches the whole inflated tree.
        View view = inflater.inflate(R.layout.exercise_manual_paper_report_card, this);
        ButterKnife.bind(this, view);
    }

    public void bindReport(MyManualReportBean reportBean) {
        // A null bean returns early and leaves the views as they were.
        if (reportBean == null) {
            return;
        }

        scoreReportCard.setVisibility(View.VISIBLE);
        title.setText(reportBean.getTitle());
        submitTime.setText(context.getString(R.string.exercise_submit_time, DateUtils.formatDateTimeSlash(reportBean.getSubmit_time())));
        // Difficulty is hidden when it is empty or exactly "0", "0.0" or "0.00"; any other string,
        // such as "3.5", is shown through the exercise_difficulty format.
        if (StringUtils.isEmpty(reportBean.getDifficulty()) || reportBean.getDifficulty().equals("0") || reportBean.getDifficulty().equals("0.0") || reportBean.getDifficulty().equals("0.00")) {
            difficulty.setVisibility(View.GONE);
        } else {
            difficulty.setVisibility(View.VISIBLE);
            difficulty.setText(context.getString(R.string.exercise_difficulty, reportBean.getDifficulty()));
        }

        double score = reportBean.getEnabled_score();
        // Pattern 1 never shows the full-score label. Otherwise it shows only when total_score
        // exceeds enabled_score: total 100 and enabled 80 give "满分 100", while equal values hide
        // it. The int cast truncates, so 99.5 prints as 99.
        if (reportBean.getPaper_pattern() == 1) {
            tvFullScore.setVisibility(View.GONE);
        } else {
            double totalScore = reportBean.getTotal_score();
            if (totalScore - score > 0) {
                tvFullScore.setText("满分 " + ((int) totalScore));
                tvFullScore.setVisibility(View.VISIBLE);
            } else {
                tvFullScore.setVisibility(View.GONE);
            }
        }
        bindScore(reportBean);
    }

    public final void bindScore(MyManualReportBean reportBean) {
        scoreView.setText(FileSizeFormatter.format(String.valueOf(reportBean.getScore())));
        String allScore = String.valueOf(reportBean.getEnabled_score());
        // Drops only a trailing ".0": "80.0" has ".0" at index 2 and a two-character tail, so it
        // becomes "80"; "80.05" has the tail ".05" and stays as it is.
        if (allScore.contains(".0")) {
            int index = allScore.lastIndexOf(".0");
            if (allScore.substring(index).length() == 2) {
                allScore = allScore.substring(0, index);
            }
        }

        tvTotalScore.setText("/" + allScore);

    }

    public MyManualReportHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    public MyManualReportHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews();
    }
}
