/*
 * Binds the locked exercise-detail header layout: a LinearLayout root holding a score row, a
 * book-cover block, three ShapeTextView buttons, eight text views and two dividers. Callers obtain
 * an instance through either inflate overload or through bind on an existing root; all routes end
 * in bind, which looks up fifteen children by ID and builds the binding only when all are present.
 * Fields are final, so each binding stays tied to the one view tree it was built from.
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
import com.dalrotia.view.widget.ShapeTextView;

public final class LayoutExerciseDetailLockedHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout bookCoverLayout;

  @NonNull
  public final ShapeTextView restartView;

  @NonNull
  public final ShapeTextView showParsingView;

  @NonNull
  public final ShapeTextView studyStateView;

  @NonNull
  public final TextView bookDescribeText;

  @NonNull
  public final TextView bookFreeText;

  @NonNull
  public final TextView bookTitleText;

  @NonNull
  public final TextView coverTinyTitleText;

  @NonNull
  public final TextView coverTitleText;

  @NonNull
  public final TextView correctRateText;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final TextView finishedText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional; secondDivider comes before divider here, the reverse of
   * LayoutExerciseDetialHeaderBinding, and both are plain Views, so swapping them at a call site
   * compiles but wires each field to the other divider.
   */
  public LayoutExerciseDetailLockedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreLayout, @NonNull RelativeLayout bookCoverLayout,
      @NonNull ShapeTextView restartView, @NonNull ShapeTextView showParsingView,
      @NonNull ShapeTextView studyStateView, @NonNull TextView bookDescribeText,
      @NonNull TextView bookFreeText, @NonNull TextView bookTitleText,
      @NonNull TextView coverTinyTitleText, @NonNull TextView coverTitleText,
      @NonNull TextView correctRateText, @NonNull TextView difficultyText,
      @NonNull TextView finishedText, @NonNull View secondDivider, @NonNull View divider) {
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.bookCoverLayout = bookCoverLayout;
    this.restartView = restartView;
    this.showParsingView = showParsingView;
    this.studyStateView = studyStateView;
    this.bookDescribeText = bookDescribeText;
    this.bookFreeText = bookFreeText;
    this.bookTitleText = bookTitleText;
    this.coverTinyTitleText = coverTinyTitleText;
    this.coverTitleText = coverTitleText;
    this.correctRateText = correctRateText;
    this.difficultyText = difficultyText;
    this.finishedText = finishedText;
    this.secondDivider = secondDivider;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed at construction, the top of the bound tree that callers
    // add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutExerciseDetailLockedHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseDetailLockedHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with false the inflater returns
    // the new root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_exercise_detail_locked_header, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation; a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseDetailLockedHeaderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in a fixed order; for example, if the restart button is absent, the first two
    // lookups succeed, id holds R.id.shape_view_restart_locked at the break, and the message names
    // that ID even if later views are also missing.
    missingId: {
      id = R.id.ll_score_locked;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_book_cover_locked;
      RelativeLayout bookCoverLayout = rootView.findViewById(id);
      if (bookCoverLayout == null) {
        break missingId;
      }

      id = R.id.shape_view_restart_locked;
      ShapeTextView restartView = rootView.findViewById(id);
      if (restartView == null) {
        break missingId;
      }

      id = R.id.shape_view_show_parsing_locked;
      ShapeTextView showParsingView = rootView.findViewById(id);
      if (showParsingView == null) {
        break missingId;
      }

      id = R.id.shape_view_study_state_locked;
      ShapeTextView studyStateView = rootView.findViewById(id);
      if (studyStateView == null) {
        break missingId;
      }

      id = R.id.tv_book_describe_locked;
      TextView bookDescribeText = rootView.findViewById(id);
      if (bookDescribeText == null) {
        break missingId;
      }

      id = R.id.tv_book_free_locked;
      TextView bookFreeText = rootView.findViewById(id);
      if (bookFreeText == null) {
        break missingId;
      }

      id = R.id.tv_book_title_locked;
      TextView bookTitleText = rootView.findViewById(id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cover_tiny_title_locked;
      TextView coverTinyTitleText = rootView.findViewById(id);
      if (coverTinyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cover_title_locked;
      TextView coverTitleText = rootView.findViewById(id);
      if (coverTitleText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_correct_rate_locked;
      TextView correctRateText = rootView.findViewById(id);
      if (correctRateText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_difficulty_locked;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_finished_locked;
      TextView finishedText = rootView.findViewById(id);
      if (finishedText == null) {
        break missingId;
      }

      id = R.id.view_divider_2_locked;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_locked;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutExerciseDetailLockedHeaderBinding((LinearLayout) rootView, scoreLayout,
          bookCoverLayout, restartView, showParsingView, studyStateView, bookDescribeText,
          bookFreeText, bookTitleText, coverTinyTitleText, coverTitleText, correctRateText,
          difficultyText, finishedText, secondDivider, divider);
    }
    // getResourceName converts the int held in id into its package:type/name form for the message;
    // the exception type is NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
