/*
 * Binds the views of the exercise_mock_report_card_sdk layout to public final fields, giving
 * callers typed access to each child. Either inflate overload creates the layout from that
 * resource and forwards the root to bind. bind resolves the children one ID at a time, casts each
 * to its declared type, and constructs the binding only when every one was found. bind can also be
 * used alone on an existing view, which must be a RelativeLayout holding all twenty-three IDs it
 * searches for. The constructor assigns each field once.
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
 * Each instance belongs to one inflated card, and every field points into that card's view tree.
 */
public final class ExerciseMockReportCardSdkBinding implements ViewBinding {
  /**
   * Top of the card's view tree, returned by getRoot; bind places the passed-in view here, cast to
   * RelativeLayout.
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
   * Refers to the very same view as rootView: bind assigns the root directly rather than searching
   * for an ID, so both names reach one object.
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

  public ExerciseMockReportCardSdkBinding(@NonNull RelativeLayout rootView,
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
  public static ExerciseMockReportCardSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMockReportCardSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_mock_report_card_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMockReportCardSdkBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies exactly which view
    // was absent.
    int id;
    // A break from this labeled block skips the return and falls through to the throw after it, so
    // one error path covers every lookup.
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

      // Taken from the root itself with no ID search and no null test; if the root is not a
      // RelativeLayout this cast throws ClassCastException.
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

      // Runs only after all lookups succeeded; the root is cast once more here, so rootView and
      // rootContent refer to one object.
      return new ExerciseMockReportCardSdkBinding((RelativeLayout) rootView, averageScore,
          compareTarget, defeatRate, difficulty, itvRank, itvTotalNum, ivDividerLine2,
          llCompareTarget, llMockLeftAvgMore, llRank, maxScore, rootContent,
          mockReportCardParseCourse, rankRefreshTip, rlReportDetail, rlScore, score, scoreReport,
          submitTime, title, title2, tvFullScore, tvText, tvTotalScore);
    }
    // The numeric ID becomes its resource name for the message. For example, a layout that lacks
    // score_report but has every earlier ID ends the search with id equal to R.id.score_report, so
    // the message ends in package:id/score_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
