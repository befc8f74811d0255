/*
 * Holds typed references to the LinearLayout root and seven ID'd views of the score report card
 * layout, so callers can read them without repeated lookups. A binding comes either from inflate,
 * which inflates the layout and passes the new tree to bind, or from calling bind directly on a
 * tree that is already inflated. bind checks each required view before it constructs the object.
 * Once built, the fields only point at the views; all visible state stays in the views themselves.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ImpactTextView;

public final class ExerciseLayoutExerciseScoreReportCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImpactTextView correctNum;

  @NonNull
  public final TextView correctTip;

  @NonNull
  public final ImpactTextView costTime;

  @NonNull
  public final TextView difficulty;

  /**
   * Filled from the view with ID R.id.exercise_book_name, not from an ID matching the field name.
   */
  @NonNull
  public final TextView valtaTroName;

  @NonNull
  public final TextView submitTime;

  @NonNull
  public final ImpactTextView totalNum;

  public ExerciseLayoutExerciseScoreReportCardBinding(@NonNull LinearLayout root,
      @NonNull ImpactTextView correctNum, @NonNull TextView correctTip,
      @NonNull ImpactTextView costTime, @NonNull TextView difficulty,
      @NonNull TextView valtaTroName, @NonNull TextView submitTime,
      @NonNull ImpactTextView totalNum) {
    this.root = root;
    this.correctNum = correctNum;
    this.correctTip = correctTip;
    this.costTime = costTime;
    this.difficulty = difficulty;
    this.valtaTroName = valtaTroName;
    this.submitTime = submitTime;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The add below happens only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_exercise_score_report_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseScoreReportCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves the block with
    // id still naming that view. Lookups run in the listed order, and the first missing view ends
    // the search.
    missingId: {
      id = R.id.correct_num;
      ImpactTextView correctNum = rootView.findViewById(id);
      if (correctNum == null) {
        break missingId;
      }

      id = R.id.correct_tip;
      TextView correctTip = rootView.findViewById(id);
      if (correctTip == null) {
        break missingId;
      }

      id = R.id.cost_time;
      ImpactTextView costTime = rootView.findViewById(id);
      if (costTime == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = rootView.findViewById(id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.exercise_book_name;
      TextView valtaTroName = rootView.findViewById(id);
      if (valtaTroName == null) {
        break missingId;
      }

      id = R.id.submit_time;
      TextView submitTime = rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.total_num;
      ImpactTextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExerciseLayoutExerciseScoreReportCardBinding((LinearLayout) rootView, correctNum,
          correctTip, costTime, difficulty, valtaTroName, submitTime, totalNum);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
