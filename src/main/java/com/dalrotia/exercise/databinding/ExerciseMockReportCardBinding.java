/*
 * Wraps the views of the exercise_mock_report_card layout in typed, final fields, so callers reach
 * each child without repeated lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind finds each required child by ID, casts it to its widget type and passes everything
 * to the constructor in one call. bind can also be called directly on a view inflated elsewhere,
 * provided that view is a RelativeLayout containing all twenty-three looked-up IDs. The fields are
 * set once in the constructor and never reassigned.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;
import com.ui.libui.ScoreView;

/**
 * One instance per inflated card; every field refers to a view inside the tree whose top is
 * rootView.
 */
public final class ExerciseMockReportCardBinding implements ViewBinding {
  /**
   * Outermost view of the card and the value getRoot returns; bind stores here the view it was
   * given, after casting it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImpactTextView averageScore;

  @NonNull
  public final TextView compareTarget;

  @NonNull
  public final ImpactTextView defeatRate;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final ImpactTextView itvRank;

  @NonNull
  public final ImpactTextView itvTotalNum;

  @NonNull
  public final ImageView ivDividerLine2;

  @NonNull
  public final LinearLayout llCompareTarget;

  @NonNull
  public final LinearLayout llMockLeftAvgMore;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ImpactTextView maxScore;

  /**
   * Same object as rootView, because bind fills it with the root itself instead of looking it up
   * by ID; a change made through either field affects that one view.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final CardView mockReportCardParseCourse;

  @NonNull
  public final LinearLayout rankRefreshTip;

  @NonNull
  public final RelativeLayout rlReportDetail;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final ScoreView score;

  @NonNull
  public final CardView scoreReport;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotalScore;

  public ExerciseMockReportCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImpactTextView averageScore, @NonNull TextView compareTarget,
      @NonNull ImpactTextView defeatRate, @NonNull TextView difficulty,
      @NonNull ImpactTextView itvRank, @NonNull ImpactTextView itvTotalNum,
      @NonNull ImageView ivDividerLine2, @NonNull LinearLayout llCompareTarget,
      @NonNull LinearLayout llMockLeftAvgMore, @NonNull LinearLayout llRank,
      @NonNull ImpactTextView maxScore, @NonNull RelativeLayout rootContent,
      @NonNull CardView mockReportCardParseCourse, @NonNull LinearLayout rankRefreshTip,
      @NonNull RelativeLayout rlReportDetail, @NonNull RelativeLayout rlScore,
      @NonNull ScoreView score, @NonNull CardView scoreReport, @NonNull TextView submitTime,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView tvFullScore,
      @NonNull TextView tvText, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.compareTarget = compareTarget;
    this.defeatRate = defeatRate;
    this.difficulty = difficulty;
    this.itvRank = itvRank;
    this.itvTotalNum = itvTotalNum;
    this.ivDividerLine2 = ivDividerLine2;
    this.llCompareTarget = llCompareTarget;
    this.llMockLeftAvgMore = llMockLeftAvgMore;
    this.llRank = llRank;
    this.maxScore = maxScore;
    this.rootContent = rootContent;
    this.mockReportCardParseCourse = mockReportCardParseCourse;
    this.rankRefreshTip = rankRefreshTip;
    this.rlReportDetail = rlReportDetail;
    this.rlScore = rlScore;
    this.score = score;
    this.scoreReport = scoreReport;
    this.submitTime = submitTime;
    this.title = title;
    this.title2 = title2;
    this.tvFullScore = tvFullScore;
    this.tvText = tvText;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseMockReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMockReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_mock_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMockReportCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at that moment, so after a break it still names the view that
    // was not found.
    int id;
    // Any break leaves this labeled block, skipping construction and falling through to the single
    // error path below, so one throw serves all the lookups.
    missingId: {
      id = R.id.average_score;
      ImpactTextView averageScore = (ImpactTextView) rootView.findViewById(id);
      if (averageScore == null) {
        break missingId;
      }

      id = R.id.compare_target;
      TextView compareTarget = (TextView) rootView.findViewById(id);
      if (compareTarget == null) {
        break missingId;
      }

      id = R.id.defeat_rate;
      ImpactTextView defeatRate = (ImpactTextView) rootView.findViewById(id);
      if (defeatRate == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = (TextView) rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.itv_rank;
      ImpactTextView itvRank = (ImpactTextView) rootView.findViewById(id);
      if (itvRank == null) {
        break missingId;
      }

      id = R.id.itv_total_num;
      ImpactTextView itvTotalNum = (ImpactTextView) rootView.findViewById(id);
      if (itvTotalNum == null) {
        break missingId;
      }

      id = R.id.iv_divider_line2;
      ImageView ivDividerLine2 = (ImageView) rootView.findViewById(id);
      if (ivDividerLine2 == null) {
        break missingId;
      }

      id = R.id.ll_compare_target;
      LinearLayout llCompareTarget = (LinearLayout) rootView.findViewById(id);
      if (llCompareTarget == null) {
        break missingId;
      }

      id = R.id.ll_mock_left_avg_more;
      LinearLayout llMockLeftAvgMore = (LinearLayout) rootView.findViewById(id);
      if (llMockLeftAvgMore == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = (LinearLayout) rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.max_score;
      ImpactTextView maxScore = (ImpactTextView) rootView.findViewById(id);
      if (maxScore == null) {
        break missingId;
      }

      // The root fills this field with no ID lookup or null check; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.mock_report_card_parse_course;
      CardView mockReportCardParseCourse = (CardView) rootView.findViewById(id);
      if (mockReportCardParseCourse == null) {
        break missingId;
      }

      id = R.id.rank_refresh_tip;
      LinearLayout rankRefreshTip = (LinearLayout) rootView.findViewById(id);
      if (rankRefreshTip == null) {
        break missingId;
      }

      id = R.id.rl_report_detail;
      RelativeLayout rlReportDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlReportDetail == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = (RelativeLayout) rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.score;
      ScoreView score = (ScoreView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_report;
      CardView scoreReport = (CardView) rootView.findViewById(id);
      if (scoreReport == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = (TextView) rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = (TextView) rootView.findViewById(id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = (TextView) rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the first argument,
      // which is why rootView and rootContent hold the same object.
      return new ExerciseMockReportCardBinding((RelativeLayout) rootView, averageScore,
          compareTarget, defeatRate, difficulty, itvRank, itvTotalNum, ivDividerLine2,
          llCompareTarget, llMockLeftAvgMore, llRank, maxScore, rootContent,
          mockReportCardParseCourse, rankRefreshTip, rlReportDetail, rlScore, score, scoreReport,
          submitTime, title, title2, tvFullScore, tvText, tvTotalScore);
    }
    // Converts the numeric ID into its full resource name for the message. For example, if
    // average_score is found but compare_target is not, id still holds R.id.compare_target and the
    // message ends in a name of the form package:id/compare_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
