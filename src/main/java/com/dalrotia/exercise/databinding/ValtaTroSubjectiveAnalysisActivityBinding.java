/*
 * Binds the layout `exercise_book_subjective_analysis_activity` into an `EViewErrorView` and a
 * `ViewPagerFixed` under a `LinearLayout` root. `inflate` builds the view tree and passes it to
 * `bind`. `bind` checks the two children in order, error view first, and builds the binding only
 * when both exist. Each check throws its own `NullPointerException` naming the missing id, so the
 * returned binding has no null field.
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
import com.ui.libui.emptyview.EViewErrorView;

public final class ValtaTroSubjectiveAnalysisActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ViewPagerFixed overallViewPager;

  public ValtaTroSubjectiveAnalysisActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ViewPagerFixed overallViewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.overallViewPager = overallViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done through `addView` and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_book_subjective_analysis_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisActivityBinding bind(@NonNull View rootView) {
    // Each check throws directly with its own id instead of using a shared failure path. If both
    // views are absent, the error names `error_view`, because it is checked first.
    EViewErrorView errorView = rootView.findViewById(R.id.error_view);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.error_view)));
    }

    // The result is cast to `ViewPagerFixed` on assignment, so a view of another type under this
    // id throws `ClassCastException` rather than the `NullPointerException` below.
    ViewPagerFixed overallViewPager = rootView.findViewById(R.id.overall_viewpager);
    if (overallViewPager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.overall_viewpager)));
    }

    // The root cast requires the layout's root to be a `LinearLayout`.
    return new ValtaTroSubjectiveAnalysisActivityBinding((LinearLayout) rootView, errorView,
        overallViewPager);
  }
}
