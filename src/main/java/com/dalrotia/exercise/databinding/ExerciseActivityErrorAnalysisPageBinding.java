/*
 * Holds typed references to the views of the exercise_activity_error_analysis_page layout: a
 * RelativeLayout root, a ViewPagerFixed, a FrameLayout and an included title bar. Callers either
 * inflate the layout, which then passes the new root to bind, or call bind on a root already
 * inflated from that layout. bind checks the three required children in a fixed order and throws
 * on the first one it cannot find, so a built instance never holds a null view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseActivityErrorAnalysisPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * Wraps the included title bar in its own binding, built from the view with id titlebar rather
   * than kept as a raw View.
   */
  @NonNull
  public final ExerciseLayoutErrorPageAnalysisTitlebarBinding titlebar;

  public ExerciseActivityErrorAnalysisPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed viewPager, @NonNull FrameLayout flEmpty,
      @NonNull ExerciseLayoutErrorPageAnalysisTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.flEmpty = flEmpty;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_activity_error_analysis_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityErrorAnalysisPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.error_analysis_viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ExerciseLayoutErrorPageAnalysisTitlebarBinding binding_titlebar = ExerciseLayoutErrorPageAnalysisTitlebarBinding.bind(titlebar);

      // The cast throws ClassCastException if the root is not a RelativeLayout, and this happens
      // only after all three lookups have passed.
      return new ExerciseActivityErrorAnalysisPageBinding((RelativeLayout) rootView, viewPager,
          flEmpty, binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
