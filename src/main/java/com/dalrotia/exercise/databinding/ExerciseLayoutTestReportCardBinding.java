/*
 * Gives typed access to the views of the exercise_layout_test_report_card layout, whose root is a
 * LinearLayout. Both inflate methods call bind. bind resolves twenty-one child ids one by one in a
 * fixed order, and also reuses the root itself for the rootContent field. Any missing id stops the
 * search and throws with that id's resource name. A binding therefore exists only when all
 * twenty-three fields, root included, refer to real views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.ScoreView;

public final class ExerciseLayoutTestReportCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView compareTargetText;

  @NonNull
  public final LinearLayout scoreObjectivesLayout;

  @NonNull
  public final LinearLayout scoreSubjectivityLayout;

  /**
   * Always the same object as root. bind fills it by casting the root view, not by an id lookup,
   * so changing one changes the other.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RelativeLayout totalScoreLayout;

  @NonNull
  public final CardView scoreReportCard;

  /**
   * The label views come from the text_score_objectives and text_score_subjectivity ids. The
   * matching value views further down come from the tv_score_ ids, so a label field and a text
   * field with similar names are different views.
   */
  @NonNull
  public final TextView scoreObjectivesLabel;

  @NonNull
  public final TextView scoreSubjectivityLabel;

  /**
   * These three fields are typed as ImpactTextView. The views at tv_average_score, tv_defeat_rate
   * and tv_max_score must be of that class or a subclass.
   */
  @NonNull
  public final ImpactTextView averageScoreText;

  @NonNull
  public final ImpactTextView defeatRateText;

  @NonNull
  public final ImpactTextView maxScoreText;

  @NonNull
  public final ShapeTextView rankText;

  /**
   * Bound from tv_report_score despite the tv_ prefix. The view at that id must be a ScoreView.
   */
  @NonNull
  public final ScoreView reportScoreView;

  @NonNull
  public final TextView reportTitleText;

  @NonNull
  public final TextView scoreObjectivesText;

  @NonNull
  public final TextView scoreObjectivesTotalText;

  @NonNull
  public final TextView scoreSubjectivityText;

  @NonNull
  public final TextView scoreSubjectivityTotalText;

  @NonNull
  public final TextView scoreTipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalScoreText;

  /**
   * Takes twenty-three views in the same order as the fields and assigns each one unchanged. Most
   * parameters share the TextView type, so two swapped arguments in a call would still compile and
   * would bind the wrong views without any error.
   */
  public ExerciseLayoutTestReportCardBinding(@NonNull LinearLayout root,
      @NonNull TextView compareTargetText, @NonNull LinearLayout scoreObjectivesLayout,
      @NonNull LinearLayout scoreSubjectivityLayout, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout rankLayout, @NonNull RelativeLayout totalScoreLayout,
      @NonNull CardView scoreReportCard, @NonNull TextView scoreObjectivesLabel,
      @NonNull TextView scoreSubjectivityLabel, @NonNull ImpactTextView averageScoreText,
      @NonNull ImpactTextView defeatRateText, @NonNull ImpactTextView maxScoreText,
      @NonNull ShapeTextView rankText, @NonNull ScoreView reportScoreView,
      @NonNull TextView reportTitleText, @NonNull TextView scoreObjectivesText,
      @NonNull TextView scoreObjectivesTotalText, @NonNull TextView scoreSubjectivityText,
      @NonNull TextView scoreSubjectivityTotalText, @NonNull TextView scoreTipText,
      @NonNull TextView titleText, @NonNull TextView totalScoreText) {
    this.root = root;
    this.compareTargetText = compareTargetText;
    this.scoreObjectivesLayout = scoreObjectivesLayout;
    this.scoreSubjectivityLayout = scoreSubjectivityLayout;
    this.rootContent = rootContent;
    this.rankLayout = rankLayout;
    this.totalScoreLayout = totalScoreLayout;
    this.scoreReportCard = scoreReportCard;
    this.scoreObjectivesLabel = scoreObjectivesLabel;
    this.scoreSubjectivityLabel = scoreSubjectivityLabel;
    this.averageScoreText = averageScoreText;
    this.defeatRateText = defeatRateText;
    this.maxScoreText = maxScoreText;
    this.rankText = rankText;
    this.reportScoreView = reportScoreView;
    this.reportTitleText = reportTitleText;
    this.scoreObjectivesText = scoreObjectivesText;
    this.scoreObjectivesTotalText = scoreObjectivesTotalText;
    this.scoreSubjectivityText = scoreSubjectivityText;
    this.scoreSubjectivityTotalText = scoreSubjectivityTotalText;
    this.scoreTipText = scoreTipText;
    this.titleText = titleText;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutTestReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutTestReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The result is attached below, and only when
    // asked.
    View root = inflater.inflate(R.layout.exercise_layout_test_report_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutTestReportCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view. For example, if
    // only rl_total_score is absent, the search passes compare_target, the two score layouts and
    // rank_ll, then stops with id set to rl_total_score.
    missingId: {
      id = R.id.compare_target;
      TextView compareTargetText = rootView.findViewById(id);
      if (compareTargetText == null) {
        break missingId;
      }

      id = R.id.ll_score_objectives;
      LinearLayout scoreObjectivesLayout = rootView.findViewById(id);
      if (scoreObjectivesLayout == null) {
        break missingId;
      }

      id = R.id.ll_score_subjectivity;
      LinearLayout scoreSubjectivityLayout = rootView.findViewById(id);
      if (scoreSubjectivityLayout == null) {
        break missingId;
      }

      // This step has no lookup and no null check. If the root is not a LinearLayout, the cast
      // throws ClassCastException here. That happens after the first three lookups and before
      // rank_ll is searched.
      LinearLayout rootContent = (LinearLayout) rootView;

      // From here on, the order of the lookups decides which missing id is reported when several
      // are absent.
      id = R.id.rank_ll;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rl_total_score;
      RelativeLayout totalScoreLayout = rootView.findViewById(id);
      if (totalScoreLayout == null) {
        break missingId;
      }

      id = R.id.score_report;
      CardView scoreReportCard = rootView.findViewById(id);
      if (scoreReportCard == null) {
        break missingId;
      }

      // text_score_objectives and text_score_subjectivity fill the label fields, while
      // tv_score_objectives and tv_score_subjectivity fill the value fields later in the chain.
      id = R.id.text_score_objectives;
      TextView scoreObjectivesLabel = rootView.findViewById(id);
      if (scoreObjectivesLabel == null) {
        break missingId;
      }

      id = R.id.text_score_subjectivity;
      TextView scoreSubjectivityLabel = rootView.findViewById(id);
      if (scoreSubjectivityLabel == null) {
        break missingId;
      }

      // The lookups assign results to ImpactTextView variables, so views at these three ids must
      // be that type or a subclass.
      id = R.id.tv_average_score;
      ImpactTextView averageScoreText = rootView.findViewById(id);
      if (averageScoreText == null) {
        break missingId;
      }

      id = R.id.tv_defeat_rate;
      ImpactTextView defeatRateText = rootView.findViewById(id);
      if (defeatRateText == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      ImpactTextView maxScoreText = rootView.findViewById(id);
      if (maxScoreText == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      ShapeTextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      // The view found at tv_report_score is assigned to a ScoreView, so the layout must put that
      // class at this id.
      id = R.id.tv_report_score;
      ScoreView reportScoreView = rootView.findViewById(id);
      if (reportScoreView == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView reportTitleText = rootView.findViewById(id);
      if (reportTitleText == null) {
        break missingId;
      }

      id = R.id.tv_score_objectives;
      TextView scoreObjectivesText = rootView.findViewById(id);
      if (scoreObjectivesText == null) {
        break missingId;
      }

      id = R.id.tv_score_objectives_total;
      TextView scoreObjectivesTotalText = rootView.findViewById(id);
      if (scoreObjectivesTotalText == null) {
        break missingId;
      }

      id = R.id.tv_score_subjectivity;
      TextView scoreSubjectivityText = rootView.findViewById(id);
      if (scoreSubjectivityText == null) {
        break missingId;
      }

      id = R.id.tv_score_subjectivity_total;
      TextView scoreSubjectivityTotalText = rootView.findViewById(id);
      if (scoreSubjectivityTotalText == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView scoreTipText = rootView.findViewById(id);
      if (scoreTipText == null) {
        break missingId;
      }

      // tv_title and tv_report_title are separate ids and fill separate fields, titleText and
      // reportTitleText.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView totalScoreText = rootView.findViewById(id);
      if (totalScoreText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is passed once as
      // root and again, through rootContent, as the same object.
      return new ExerciseLayoutTestReportCardBinding((LinearLayout) rootView, compareTargetText,
          scoreObjectivesLayout, scoreSubjectivityLayout, rootContent, rankLayout, totalScoreLayout,
          scoreReportCard, scoreObjectivesLabel, scoreSubjectivityLabel, averageScoreText,
          defeatRateText, maxScoreText, rankText, reportScoreView, reportTitleText,
          scoreObjectivesText, scoreObjectivesTotalText, scoreSubjectivityText,
          scoreSubjectivityTotalText, scoreTipText, titleText, totalScoreText);
    }
    // Reached only by a break. The message names the single missing id in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
