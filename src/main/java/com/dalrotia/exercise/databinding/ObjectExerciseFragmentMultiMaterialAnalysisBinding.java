/*
 * Wraps the view tree of layout object_exercise_fragment_multi_material_analysis in an object
 * holding typed, non-null references to five views: error_view, handler, split_view, top_indicator
 * and top_viewpager. Either inflate overload creates the tree and gives its root to bind, which
 * looks up the five ids in that order and builds the binding only if all exist. The first absent
 * id ends bind with a NullPointerException naming it. Every field is final and set once.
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

public final class ObjectExerciseFragmentMultiMaterialAnalysisBinding implements ViewBinding {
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
   * Stores the references as given; fields are guaranteed non-null only for instances built by
   * bind.
   */
  public ObjectExerciseFragmentMultiMaterialAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler,
      @NonNull SplitView splitView, @NonNull DalrotiaMagicIndicator topIndicator,
      @NonNull ViewPagerFixed topViewpager) {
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
   * Inflates with no parent, so nothing is attached and the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ObjectExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root; attaching is done by the addView
    // below, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.object_exercise_fragment_multi_material_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectExerciseFragmentMultiMaterialAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, for example, handler is absent, error_view passes, id becomes R.id.handler, and the
    // break reports handler even if later views are missing too.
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

      // The cast to RelativeLayout runs only after all five lookups succeed; any other root type
      // throws ClassCastException.
      return new ObjectExerciseFragmentMultiMaterialAnalysisBinding((RelativeLayout) rootView,
          errorView, handler, splitView, topIndicator, topViewpager);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
