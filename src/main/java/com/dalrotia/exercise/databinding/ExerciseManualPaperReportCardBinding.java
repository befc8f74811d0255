/*
 * Turns the manual-paper report card layout into a holder of typed references. It holds cards,
 * text views, grouping layouts and a score view. inflate builds the tree and passes its root to
 * bind. bind resolves fourteen children by id, one after another, and reuses the root for the
 * rootLayout field. The first failed lookup ends bind with an exception naming that id. Because of
 * this, a constructed instance never has a null field and callers can read any field without
 * checks.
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
import com.ui.libui.ScoreView;

public final class ExerciseManualPaperReportCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardParseCourse;

  @NonNull
  public final TextView compareTargetText;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final LinearLayout compareTargetLayout;

  /**
   * Same object as rootView. bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout reportDetailLayout;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final CardView scoreReportCard;

  @NonNull
  public final TextView submitTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView fullScoreText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView totalScoreText;

  /**
   * The arguments follow the field order. bind passes them in that same order, so adding a view
   * means adding it in the field list, this constructor and the bind call together.
   */
  public ExerciseManualPaperReportCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardParseCourse, @NonNull TextView compareTargetText,
      @NonNull TextView difficultyText, @NonNull LinearLayout compareTargetLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout reportDetailLayout,
      @NonNull RelativeLayout scoreLayout, @NonNull ScoreView scoreView,
      @NonNull CardView scoreReportCard, @NonNull TextView submitTimeText,
      @NonNull TextView titleText, @NonNull TextView titleText2, @NonNull TextView fullScoreText,
      @NonNull TextView text, @NonNull TextView totalScoreText) {
    this.rootView = rootView;
    this.cardParseCourse = cardParseCourse;
    this.compareTargetText = compareTargetText;
    this.difficultyText = difficultyText;
    this.compareTargetLayout = compareTargetLayout;
    this.rootLayout = rootLayout;
    this.reportDetailLayout = reportDetailLayout;
    this.scoreLayout = scoreLayout;
    this.scoreView = scoreView;
    this.scoreReportCard = scoreReportCard;
    this.submitTimeText = submitTimeText;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.fullScoreText = fullScoreText;
    this.text = text;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseManualPaperReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseManualPaperReportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. With attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exercise_manual_paper_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseManualPaperReportCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. A missing view leaves id set to its own id for the error
      // below, and the remaining lookups are skipped.
      id = R.id.card_parse_course;
      CardView cardParseCourse = rootView.findViewById(id);
      if (cardParseCourse == null) {
        break missingId;
      }

      id = R.id.compare_target;
      TextView compareTargetText = rootView.findViewById(id);
      if (compareTargetText == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.ll_compare_target;
      LinearLayout compareTargetLayout = rootView.findViewById(id);
      if (compareTargetLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, so it cannot be missing. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root. A missing report detail layout exits with rl_report_detail
      // even though the four earlier views were found.
      id = R.id.rl_report_detail;
      RelativeLayout reportDetailLayout = rootView.findViewById(id);
      if (reportDetailLayout == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      // Looked up with the ScoreView type, so a view with this id of another class fails with
      // ClassCastException rather than ending in the missing-view message.
      id = R.id.score;
      ScoreView scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.score_report;
      CardView scoreReportCard = rootView.findViewById(id);
      if (scoreReportCard == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTimeText = rootView.findViewById(id);
      if (submitTimeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Distinct from title above. Both are required, and each is checked separately.
      id = R.id.title2;
      TextView titleText2 = rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView fullScoreText = rootView.findViewById(id);
      if (fullScoreText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView totalScoreText = rootView.findViewById(id);
      if (totalScoreText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The arguments follow the
      // constructor's parameter order.
      return new ExerciseManualPaperReportCardBinding((RelativeLayout) rootView, cardParseCourse,
          compareTargetText, difficultyText, compareTargetLayout, rootLayout, reportDetailLayout,
          scoreLayout, scoreView, scoreReportCard, submitTimeText, titleText, titleText2,
          fullScoreText, text, totalScoreText);
    }
    // The message names the first missing view in lookup order. For example, if every view up to
    // score_report is present but submit_time is not, it names submit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
