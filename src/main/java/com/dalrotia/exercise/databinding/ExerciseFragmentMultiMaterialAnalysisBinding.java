/*
 * Holds typed references to the views of the exercise_fragment_multi_material_analysis layout: a
 * RelativeLayout root with an error view, an ImageButton, a SplitView, a page indicator and a
 * ViewPagerFixed. The inflate methods build the tree and hand it to bind. bind finds all five
 * views by id and builds the object only if none is missing. The fields are final and non-null
 * once bind returns.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ExerciseFragmentMultiMaterialAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * Stores the references without validation; bind is the route that guarantees they exist in
   * rootView's tree.
   */
  public ExerciseFragmentMultiMaterialAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler, @NonNull SplitView splitView,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.handler = handler;
    this.splitView = splitView;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params apply to the root.
   */
  @NonNull
  public static ExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view afterwards instead of passing true, since inflate with true would return
    // parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.exercise_fragment_multi_material_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and leaves the labelled block at the first null result, so
   * the error names that id. rootView must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ExerciseFragmentMultiMaterialAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      DalrotiaMagicIndicator topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_viewpager;
      ViewPagerFixed topViewpager = rootView.findViewById(id);
      if (topViewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ExerciseFragmentMultiMaterialAnalysisBinding((RelativeLayout) rootView, errorView,
          handler, splitView, topIndicator, topViewpager);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
