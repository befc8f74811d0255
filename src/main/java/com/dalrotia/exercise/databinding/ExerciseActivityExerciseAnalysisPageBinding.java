/*
 * Binds the exercise_activity_exercise_analysis_page layout: a LinearLayout root, a
 * ViewPagerFixed, and an included title bar wrapped in
 * ExerciseLayoutDoExerciseAnalysisTitlebarBinding. inflate creates the tree and calls bind; bind
 * finds the pager first, then the title bar, and throws naming whichever one is missing first.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseActivityExerciseAnalysisPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Built from the view with id title_bar_for_exercise, not an id named titlebar.
   */
  @NonNull
  public final ExerciseLayoutDoExerciseAnalysisTitlebarBinding titlebar;

  public ExerciseActivityExerciseAnalysisPageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerFixed viewPager,
      @NonNull ExerciseLayoutDoExerciseAnalysisTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityExerciseAnalysisPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityExerciseAnalysisPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on attachToParent; true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exercise_activity_exercise_analysis_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityExerciseAnalysisPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.error_analysis_viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_bar_for_exercise;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind runs only on a view that exists; any children it requires are checked
      // inside that binding.
      ExerciseLayoutDoExerciseAnalysisTitlebarBinding binding_titlebar = ExerciseLayoutDoExerciseAnalysisTitlebarBinding.bind(titlebar);

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // once both lookups pass.
      return new ExerciseActivityExerciseAnalysisPageBinding((LinearLayout) rootView, viewPager,
          binding_titlebar);
    }
    // If the pager is missing, id is still R.id.error_analysis_viewPager, so the title bar is
    // never looked up and only the pager is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
