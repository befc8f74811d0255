/*
 * Gives typed access to the views of fragment_mock_exercise_report_card: a RelativeLayout root
 * holding a RadarReportCard, an AnswerPercentView, several LinearLayout and RelativeLayout groups,
 * many TextViews and a few plain Views. inflate builds the tree without attaching it, adds it to a
 * parent only on request, and hands it to bind. bind performs one findViewById per field in a
 * fixed order and constructs the holder only if every lookup returned a view, so a holder obtained
 * through inflate or bind never has a null field. A layout change that drops or renames any of
 * these IDs makes every bind of this layout throw.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.AnswerPercentView;
import com.dalrotia.practice.widget.exercise.RadarReportCard;

public final class FragmentMockExerciseReportCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Looked up by exercise_report_card_correct_view, not by an ID matching the field name; renaming
   * that ID in the layout breaks this field, not rlReportCardCorrectView.
   */
  @NonNull
  public final RadarReportCard radarReportCard;

  /**
   * Looked up by exercise_report_card_score_percent_view, so the field name and the resource ID
   * again differ.
   */
  @NonNull
  public final AnswerPercentView scorePercentView;

  /**
   * Typed as plain View, so only View methods such as visibility and layout changes are available
   * without a cast; findViewById's generic return lets any View subtype in the layout satisfy it.
   */
  @NonNull
  public final View lineViewExclusiveEvaluation;

  @NonNull
  public final LinearLayout llExclusiveEvaluationReport;

  @NonNull
  public final LinearLayout llNouse;

  @NonNull
  public final LinearLayout llReportCardScoreAverage;

  /**
   * Bound from rl_report_card_correct_view, an ID separate from the
   * exercise_report_card_correct_view used for radarReportCard; both must exist.
   */
  @NonNull
  public final RelativeLayout rlReportCardCorrectView;

  @NonNull
  public final RelativeLayout rlReportCardScoreDetail;

  @NonNull
  public final RelativeLayout rlReportCardScoreView;

  @NonNull
  public final TextView tvExclusiveEvaluationReport;

  @NonNull
  public final TextView tvReportCardAverageCorrect;

  @NonNull
  public final TextView tvReportCardDifficulty;

  @NonNull
  public final TextView tvReportCardScoreAverageNum;

  @NonNull
  public final TextView tvReportCardScoreMaxNum;

  @NonNull
  public final TextView tvReportCardScoreName;

  @NonNull
  public final TextView tvReportCardScoreRank;

  @NonNull
  public final TextView tvReportCardScoreRankTotal;

  @NonNull
  public final TextView tvReportCardScoreRightNum;

  @NonNull
  public final TextView tvReportCardScoreSplit;

  @NonNull
  public final TextView tvReportCardScoreTime;

  @NonNull
  public final TextView tvReportCardYourCorrect;

  @NonNull
  public final View viewReportCardAverageCorrect;

  @NonNull
  public final View viewReportCardSplit;

  @NonNull
  public final View viewReportCardYourCorrect;

  /**
   * Twenty-five arguments arrive by position, and many share a type, so a swapped pair of
   * TextViews or Views compiles without error; the argument order in bind's return statement must
   * match this parameter list exactly.
   */
  public FragmentMockExerciseReportCardBinding(@NonNull RelativeLayout root,
      @NonNull RadarReportCard radarReportCard, @NonNull AnswerPercentView scorePercentView,
      @NonNull View lineViewExclusiveEvaluation, @NonNull LinearLayout llExclusiveEvaluationReport,
      @NonNull LinearLayout llNouse, @NonNull LinearLayout llReportCardScoreAverage,
      @NonNull RelativeLayout rlReportCardCorrectView,
      @NonNull RelativeLayout rlReportCardScoreDetail,
      @NonNull RelativeLayout rlReportCardScoreView, @NonNull TextView tvExclusiveEvaluationReport,
      @NonNull TextView tvReportCardAverageCorrect, @NonNull TextView tvReportCardDifficulty,
      @NonNull TextView tvReportCardScoreAverageNum, @NonNull TextView tvReportCardScoreMaxNum,
      @NonNull TextView tvReportCardScoreName, @NonNull TextView tvReportCardScoreRank,
      @NonNull TextView tvReportCardScoreRankTotal, @NonNull TextView tvReportCardScoreRightNum,
      @NonNull TextView tvReportCardScoreSplit, @NonNull TextView tvReportCardScoreTime,
      @NonNull TextView tvReportCardYourCorrect, @NonNull View viewReportCardAverageCorrect,
      @NonNull View viewReportCardSplit, @NonNull View viewReportCardYourCorrect) {
    this.root = root;
    this.radarReportCard = radarReportCard;
    this.scorePercentView = scorePercentView;
    this.lineViewExclusiveEvaluation = lineViewExclusiveEvaluation;
    this.llExclusiveEvaluationReport = llExclusiveEvaluationReport;
    this.llNouse = llNouse;
    this.llReportCardScoreAverage = llReportCardScoreAverage;
    this.rlReportCardCorrectView = rlReportCardCorrectView;
    this.rlReportCardScoreDetail = rlReportCardScoreDetail;
    this.rlReportCardScoreView = rlReportCardScoreView;
    this.tvExclusiveEvaluationReport = tvExclusiveEvaluationReport;
    this.tvReportCardAverageCorrect = tvReportCardAverageCorrect;
    this.tvReportCardDifficulty = tvReportCardDifficulty;
    this.tvReportCardScoreAverageNum = tvReportCardScoreAverageNum;
    this.tvReportCardScoreMaxNum = tvReportCardScoreMaxNum;
    this.tvReportCardScoreName = tvReportCardScoreName;
    this.tvReportCardScoreRank = tvReportCardScoreRank;
    this.tvReportCardScoreRankTotal = tvReportCardScoreRankTotal;
    this.tvReportCardScoreRightNum = tvReportCardScoreRightNum;
    this.tvReportCardScoreSplit = tvReportCardScoreSplit;
    this.tvReportCardScoreTime = tvReportCardScoreTime;
    this.tvReportCardYourCorrect = tvReportCardYourCorrect;
    this.viewReportCardAverageCorrect = viewReportCardAverageCorrect;
    this.viewReportCardSplit = viewReportCardSplit;
    this.viewReportCardYourCorrect = viewReportCardYourCorrect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMockExerciseReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockExerciseReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; the parent, if
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_mock_exercise_report_card, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExerciseReportCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block is left either by the return inside it or by a break, and a break always leaves id
    // set to the lookup that failed, which is what the code after the block reports.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the earliest one in
      // this sequence appears in the exception.
      id = R.id.exercise_report_card_correct_view;
      RadarReportCard radarReportCard = rootView.findViewById(id);
      if (radarReportCard == null) {
        break missingId;
      }

      id = R.id.exercise_report_card_score_percent_view;
      AnswerPercentView scorePercentView = rootView.findViewById(id);
      if (scorePercentView == null) {
        break missingId;
      }

      id = R.id.line_view_exclusive_evaluation;
      View lineViewExclusiveEvaluation = rootView.findViewById(id);
      if (lineViewExclusiveEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_exclusive_evaluation_report;
      LinearLayout llExclusiveEvaluationReport = rootView.findViewById(id);
      if (llExclusiveEvaluationReport == null) {
        break missingId;
      }

      // Required like every other child: if ll_nouse is absent, bind throws even though the four
      // lookups before it succeeded.
      id = R.id.ll_nouse;
      LinearLayout llNouse = rootView.findViewById(id);
      if (llNouse == null) {
        break missingId;
      }

      id = R.id.ll_report_card_score_average;
      LinearLayout llReportCardScoreAverage = rootView.findViewById(id);
      if (llReportCardScoreAverage == null) {
        break missingId;
      }

      id = R.id.rl_report_card_correct_view;
      RelativeLayout rlReportCardCorrectView = rootView.findViewById(id);
      if (rlReportCardCorrectView == null) {
        break missingId;
      }

      id = R.id.rl_report_card_score_detail;
      RelativeLayout rlReportCardScoreDetail = rootView.findViewById(id);
      if (rlReportCardScoreDetail == null) {
        break missingId;
      }

      id = R.id.rl_report_card_score_view;
      RelativeLayout rlReportCardScoreView = rootView.findViewById(id);
      if (rlReportCardScoreView == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_evaluation_report;
      TextView tvExclusiveEvaluationReport = rootView.findViewById(id);
      if (tvExclusiveEvaluationReport == null) {
        break missingId;
      }

      id = R.id.tv_report_card_average_correct;
      TextView tvReportCardAverageCorrect = rootView.findViewById(id);
      if (tvReportCardAverageCorrect == null) {
        break missingId;
      }

      id = R.id.tv_report_card_difficulty;
      TextView tvReportCardDifficulty = rootView.findViewById(id);
      if (tvReportCardDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_average_num;
      TextView tvReportCardScoreAverageNum = rootView.findViewById(id);
      if (tvReportCardScoreAverageNum == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_max_num;
      TextView tvReportCardScoreMaxNum = rootView.findViewById(id);
      if (tvReportCardScoreMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_name;
      TextView tvReportCardScoreName = rootView.findViewById(id);
      if (tvReportCardScoreName == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_rank;
      TextView tvReportCardScoreRank = rootView.findViewById(id);
      if (tvReportCardScoreRank == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_rank_total;
      TextView tvReportCardScoreRankTotal = rootView.findViewById(id);
      if (tvReportCardScoreRankTotal == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_right_num;
      TextView tvReportCardScoreRightNum = rootView.findViewById(id);
      if (tvReportCardScoreRightNum == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_split;
      TextView tvReportCardScoreSplit = rootView.findViewById(id);
      if (tvReportCardScoreSplit == null) {
        break missingId;
      }

      id = R.id.tv_report_card_score_time;
      TextView tvReportCardScoreTime = rootView.findViewById(id);
      if (tvReportCardScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_report_card_your_correct;
      TextView tvReportCardYourCorrect = rootView.findViewById(id);
      if (tvReportCardYourCorrect == null) {
        break missingId;
      }

      // The last three lookups are plain Views; if view_report_card_split alone is missing,
      // twenty-two lookups have already passed and id holds R.id.view_report_card_split when the
      // block is left.
      id = R.id.view_report_card_average_correct;
      View viewReportCardAverageCorrect = rootView.findViewById(id);
      if (viewReportCardAverageCorrect == null) {
        break missingId;
      }

      id = R.id.view_report_card_split;
      View viewReportCardSplit = rootView.findViewById(id);
      if (viewReportCardSplit == null) {
        break missingId;
      }

      id = R.id.view_report_card_your_correct;
      View viewReportCardYourCorrect = rootView.findViewById(id);
      if (viewReportCardYourCorrect == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views; the cast requires the layout
      // root to be a RelativeLayout or it throws ClassCastException.
      return new FragmentMockExerciseReportCardBinding((RelativeLayout) rootView, radarReportCard,
          scorePercentView, lineViewExclusiveEvaluation, llExclusiveEvaluationReport, llNouse,
          llReportCardScoreAverage, rlReportCardCorrectView, rlReportCardScoreDetail,
          rlReportCardScoreView, tvExclusiveEvaluationReport, tvReportCardAverageCorrect,
          tvReportCardDifficulty, tvReportCardScoreAverageNum, tvReportCardScoreMaxNum,
          tvReportCardScoreName, tvReportCardScoreRank, tvReportCardScoreRankTotal,
          tvReportCardScoreRightNum, tvReportCardScoreSplit, tvReportCardScoreTime,
          tvReportCardYourCorrect, viewReportCardAverageCorrect, viewReportCardSplit,
          viewReportCardYourCorrect);
    }
    // Turns the failing numeric ID into its package:id/name string for the message; an ID unknown
    // to the resources would instead throw Resources.NotFoundException from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
