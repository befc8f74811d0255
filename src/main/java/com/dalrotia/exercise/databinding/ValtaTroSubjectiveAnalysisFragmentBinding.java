/*
 * Binds the layout `exercise_book_subjective_analysis_fragment` into six typed children under a
 * `LinearLayout` root: two `ViewPagerFixed` pagers, an `EViewErrorView`, an `ImageButton`, a
 * `SplitView` and a `DalrotiaMagicIndicator`. `inflate` builds the view tree and passes it to
 * `bind`. `bind` checks each child in a fixed order and throws a `NullPointerException` naming the
 * first missing id. Only when all six are found does it construct the binding.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ValtaTroSubjectiveAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPagerFixed bottomViewpager;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  public ValtaTroSubjectiveAnalysisFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerFixed bottomViewpager, @NonNull EViewErrorView errorView,
      @NonNull ImageButton handler, @NonNull SplitView splitView,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager) {
    this.rootView = rootView;
    this.bottomViewpager = bottomViewpager;
    this.errorView = errorView;
    this.handler = handler;
    this.splitView = splitView;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; a given parent only provides layout params, and the
    // `addView` below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_book_subjective_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before `bind`, so if a lookup then fails, the root stays in the parent
    // even though the exception means no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ValtaTroSubjectiveAnalysisFragmentBinding bind(@NonNull View rootView) {
    // The checks run in field order: bottom pager, error view, handler, split view, indicator,
    // then top pager. That order decides which id an error reports when several views are missing.
    ViewPagerFixed bottomViewpager = rootView.findViewById(R.id.bottom_viewpager);
    if (bottomViewpager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.bottom_viewpager)));
    }

    EViewErrorView errorView = rootView.findViewById(R.id.error_view);
    if (errorView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.error_view)));
    }

    // Each assignment casts to the declared type, so a view with this id that is not an
    // `ImageButton` throws `ClassCastException` instead of the missing-view error.
    ImageButton handler = rootView.findViewById(R.id.handler);
    if (handler == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.handler)));
    }

    // For example, if only `split_view` is absent, the three earlier checks pass, this one throws
    // with the `split_view` resource name, and the indicator and top pager are never searched.
    SplitView splitView = rootView.findViewById(R.id.split_view);
    if (splitView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.split_view)));
    }

    DalrotiaMagicIndicator topIndicator = rootView.findViewById(R.id.top_indicator);
    if (topIndicator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.top_indicator)));
    }

    ViewPagerFixed topViewpager = rootView.findViewById(R.id.top_viewpager);
    if (topViewpager == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.top_viewpager)));
    }

    // Reached only when all six views were found; the cast requires the root to be a
    // `LinearLayout`.
    return new ValtaTroSubjectiveAnalysisFragmentBinding((LinearLayout) rootView,
        bottomViewpager, errorView, handler, splitView, topIndicator, topViewpager);
  }
}
