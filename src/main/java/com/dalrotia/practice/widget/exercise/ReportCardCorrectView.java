package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalrotia.exercise.databinding.FragmentMockExerciseReportCardBinding;
import com.dalrotia.practice.bean.MockReportBean;
import com.dalrotia.practice.bean.PaperReportResponse;

import app.util.DateUtils;

/**
 * The score card at the top of a paper or mock report: score out of the full score, questions
 * right, time used, difficulty and the user's and the average correct rate.
 */
public class ReportCardCorrectView extends RelativeLayout {
    public final FragmentMockExerciseReportCardBinding binding;

    public ReportCardCorrectView(Context context) {
        this(context, null);
    }

    public ReportCardCorrectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FragmentMockExerciseReportCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setReportData(PaperReportResponse report, String paperId, String reportId, String pageName) {
        int total = report.getTotal_question_num();
        show(report.getScore(), report.getFull_score(), report.getCorrect_num(), total, report.getDuration(),
                report.getDifficulty(), report.getAvg_correct_rate());
    }

    public void setReportData(MockReportBean report) {
        bindData(report);
    }

    public void bindData(MockReportBean report) {
        int total = report.getTotal_question_num();
        show(report.getScore(), report.getTotal_score(), report.getCorrect_num(), total, report.getDuration(),
                report.getDifficulty(), report.getAvg_correct_rate());
        binding.tvReportCardScoreAverageNum.setText(String.valueOf(report.getAvg_score()));
        binding.tvReportCardScoreMaxNum.setText(String.valueOf(report.getMax_score()));
        // The rank is greater_num plus one, as MockObjectiveReportHeader shows it.
        binding.tvReportCardScoreRank.setText(String.valueOf(report.getGreater_num() + 1));
        binding.tvReportCardScoreRankTotal.setText("/" + report.getTotal_user());
    }

    private void show(double score, double fullScore, int correct, int total, long durationSeconds,
                      String difficulty, double averageRate) {
        binding.tvReportCardScoreName.setText(String.valueOf(score));
        binding.tvReportCardScoreSplit.setText("/" + fullScore);
        binding.tvReportCardScoreRightNum.setText(correct + "/" + total);
        binding.tvReportCardScoreTime.setText(DateUtils.formatDurationSeconds(durationSeconds));
        binding.tvReportCardDifficulty.setText(difficulty);
        int yourRate = total == 0 ? 0 : correct * 100 / total;
        binding.tvReportCardYourCorrect.setText(yourRate + "%");
        binding.tvReportCardAverageCorrect.setText((int) averageRate + "%");
        binding.scorePercentView.setShowProgressPercent(fullScore == 0 ? 0 : (float) (score / fullScore));
    }
}
