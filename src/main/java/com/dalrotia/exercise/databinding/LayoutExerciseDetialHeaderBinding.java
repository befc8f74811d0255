/*
 * Binds the exercise-detail header layout, whose LinearLayout root contains a score row, a
 * book-cover block, refresh and restart ShapeTextViews, eight text views and two dividers. Both
 * inflate overloads create the tree and pass it to bind, and bind can also be called directly on
 * an already inflated root of this layout. All fourteen children are found once at bind time, so
 * later updates go through the stored fields instead of further ID searches.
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

public final class LayoutExerciseDetialHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout bookCoverLayout;

  @NonNull
  public final ShapeTextView refreshView;

  @NonNull
  public final ShapeTextView restartView;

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
  public final View divider;

  @NonNull
  public final View secondDivider;

  /**
   * Takes views in a fixed positional order matching the fields; several parameters share the
   * TextView type, so a reordered call still compiles but shows data in the wrong widgets.
   */
  public LayoutExerciseDetialHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scoreLayout, @NonNull RelativeLayout bookCoverLayout,
      @NonNull ShapeTextView refreshView, @NonNull ShapeTextView restartView,
      @NonNull TextView bookDescribeText, @NonNull TextView bookFreeText,
      @NonNull TextView bookTitleText, @NonNull TextView coverTinyTitleText,
      @NonNull TextView coverTitleText, @NonNull TextView correctRateText,
      @NonNull TextView difficultyText, @NonNull TextView finishedText, @NonNull View divider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.bookCoverLayout = bookCoverLayout;
    this.refreshView = refreshView;
    this.restartView = restartView;
    this.bookDescribeText = bookDescribeText;
    this.bookFreeText = bookFreeText;
    this.bookTitleText = bookTitleText;
    this.coverTinyTitleText = coverTinyTitleText;
    this.coverTitleText = coverTitleText;
    this.correctRateText = correctRateText;
    this.difficultyText = difficultyText;
    this.finishedText = finishedText;
    this.divider = divider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutExerciseDetialHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its root-level
    // layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseDetialHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to the header root; attaching here instead
    // would make the inflater return parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.layout_exercise_detial_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseDetialHeaderBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Worked case: if only tv_book_free is absent, five lookups pass, the sixth breaks with id
    // equal to R.id.tv_book_free, and the code after the block reports that name; the lookups
    // below it are never attempted.
    missingId: {
      id = R.id.ll_score;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_book_cover;
      RelativeLayout bookCoverLayout = rootView.findViewById(id);
      if (bookCoverLayout == null) {
        break missingId;
      }

      id = R.id.shape_view_refresh;
      ShapeTextView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.shape_view_restart;
      ShapeTextView restartView = rootView.findViewById(id);
      if (restartView == null) {
        break missingId;
      }

      id = R.id.tv_book_describe;
      TextView bookDescribeText = rootView.findViewById(id);
      if (bookDescribeText == null) {
        break missingId;
      }

      id = R.id.tv_book_free;
      TextView bookFreeText = rootView.findViewById(id);
      if (bookFreeText == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView bookTitleText = rootView.findViewById(id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cover_tiny_title;
      TextView coverTinyTitleText = rootView.findViewById(id);
      if (coverTinyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView coverTitleText = rootView.findViewById(id);
      if (coverTitleText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_correct_rate;
      TextView correctRateText = rootView.findViewById(id);
      if (correctRateText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_difficulty;
      TextView difficultyText = rootView.findViewById(id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_finished;
      TextView finishedText = rootView.findViewById(id);
      if (finishedText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown after every child was found.
      return new LayoutExerciseDetialHeaderBinding((LinearLayout) rootView, scoreLayout,
          bookCoverLayout, refreshView, restartView, bookDescribeText, bookFreeText,
          bookTitleText, coverTinyTitleText, coverTitleText, correctRateText, difficultyText,
          finishedText, divider, secondDivider);
    }
    // This line runs only through a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
