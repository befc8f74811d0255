/*
 * Binds the content part of a score report: a score card, a hint area made of an icon, a container
 * and a shape text, and a recycler list for the analysis, all held as final fields beside the
 * LinearLayout root. Inflation always goes through bind, which resolves the children in a fixed
 * order and throws on the first one missing. bodyLayout is not a separate child: bind sets it to
 * the root view itself.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.ExerciseScoreReportCard;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.NoScrollRecyclerView;

public final class ExerciseLayoutAiExerciseScoreReportContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExerciseScoreReportCard scoreReportCard;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final NoScrollRecyclerView analysisList;

  @NonNull
  public final ShapeTextView hintText;

  public ExerciseLayoutAiExerciseScoreReportContentBinding(@NonNull LinearLayout root,
      @NonNull ExerciseScoreReportCard scoreReportCard, @NonNull ImageView hintIcon,
      @NonNull LinearLayout bodyLayout, @NonNull RelativeLayout hintLayout,
      @NonNull NoScrollRecyclerView analysisList, @NonNull ShapeTextView hintText) {
    this.root = root;
    this.scoreReportCard = scoreReportCard;
    this.hintIcon = hintIcon;
    this.bodyLayout = bodyLayout;
    this.hintLayout = hintLayout;
    this.analysisList = analysisList;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when there is one, only supplies layout parameters during inflation. Attaching
    // happens on the next lines and only when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_ai_exercise_score_report_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Every break in this block comes after an assignment to id, so id is always set by the time
    // the throw below reads it.
    missingId: {
      id = R.id.ai_exercise_report_head;
      ExerciseScoreReportCard scoreReportCard = (ExerciseScoreReportCard) rootView.findViewById(id);
      if (scoreReportCard == null) {
        break missingId;
      }

      id = R.id.iv_show_ai_exercise_hint;
      ImageView hintIcon = (ImageView) rootView.findViewById(id);
      if (hintIcon == null) {
        break missingId;
      }

      // bodyLayout is the root cast to LinearLayout, not a lookup, so it is always the same object
      // as root. A layout whose root is not a LinearLayout fails here with a ClassCastException,
      // after the two lookups above have succeeded.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.rl_ai_exercise_hint;
      RelativeLayout hintLayout = (RelativeLayout) rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.score_report_analysis_view;
      // The cast assumes the layout declares this view as a NoScrollRecyclerView. Any other type
      // throws a ClassCastException instead of the missing-view message.
      NoScrollRecyclerView analysisList = (NoScrollRecyclerView) rootView.findViewById(id);
      if (analysisList == null) {
        break missingId;
      }

      id = R.id.tv_show_ai_exercise_hint;
      ShapeTextView hintText = (ShapeTextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as bodyLayout, so both fields refer to one
      // view.
      return new ExerciseLayoutAiExerciseScoreReportContentBinding((LinearLayout) rootView,
          scoreReportCard, hintIcon, bodyLayout, hintLayout, analysisList, hintText);
    }
    // Reached only through a break. It names the first missing ID in lookup order, for example
    // rl_ai_exercise_hint when the score card and icon exist but the hint container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
