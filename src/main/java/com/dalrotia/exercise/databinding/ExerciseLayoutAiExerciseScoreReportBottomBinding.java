/*
 * Binds the bottom strip of a score report: a LinearLayout root and three TextViews, looked up
 * once and kept as final fields. Both inflate overloads build the view tree and pass it to bind,
 * which checks each required child in a fixed order and fails on the first one it cannot find.
 * Callers then use the fields directly and do not search the tree again.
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

public final class ExerciseLayoutAiExerciseScoreReportBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView allAnalysis;

  @NonNull
  public final TextView continueExercise;

  @NonNull
  public final TextView errorAnalysis;

  public ExerciseLayoutAiExerciseScoreReportBottomBinding(@NonNull LinearLayout root,
      @NonNull TextView allAnalysis, @NonNull TextView continueExercise,
      @NonNull TextView errorAnalysis) {
    this.root = root;
    this.allAnalysis = allAnalysis;
    this.continueExercise = continueExercise;
    this.errorAnalysis = errorAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, because the parent is null and
    // attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters. addView then attaches it only on request, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.exercise_layout_ai_exercise_score_report_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAiExerciseScoreReportBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and each one sets id first. For example, if all_analysis
    // is found but continue_do_exercise is not, the break leaves id at continue_do_exercise, and
    // that name is the one reported.
    missingId: {
      id = R.id.all_analysis;
      TextView allAnalysis = (TextView) rootView.findViewById(id);
      if (allAnalysis == null) {
        break missingId;
      }

      id = R.id.continue_do_exercise;
      TextView continueExercise = (TextView) rootView.findViewById(id);
      if (continueExercise == null) {
        break missingId;
      }

      id = R.id.error_analysis;
      TextView errorAnalysis = (TextView) rootView.findViewById(id);
      if (errorAnalysis == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another type gives a
      // ClassCastException.
      return new ExerciseLayoutAiExerciseScoreReportBottomBinding((LinearLayout) rootView,
          allAnalysis, continueExercise, errorAnalysis);
    }
    // getResourceName gives the full package:type/entry name, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
