/*
 * Binds the exercise_fragment_single_multi_material layout, a RelativeLayout root that doubles as
 * the container, with an error view, a handler button, a split view, a top indicator and a top
 * pager. bind looks up five ids in order, casting the root between the second and third lookups.
 * It builds the binding with the root passed as both rootView and containerLayout. A null lookup
 * throws a NullPointerException naming that id, and a root that is not a RelativeLayout throws
 * ClassCastException partway through.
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

public final class ExerciseFragmentSingleMultiMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handlerButton;

  @NonNull
  public final SplitView split;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  /**
   * The constructor's parameter order differs from the field order: the error view and the handler
   * come before containerLayout.
   */
  public ExerciseFragmentSingleMultiMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handlerButton,
      @NonNull RelativeLayout containerLayout, @NonNull SplitView split,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.errorView = errorView;
    this.handlerButton = handlerButton;
    this.split = split;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentSingleMultiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentSingleMultiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; the optional attach is
    // done by addView below.
    View root = inflater.inflate(R.layout.exercise_fragment_single_multi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentSingleMultiMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break carries the id just tried to the throw and skips the lookups after it.
    missingId: {
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handlerButton = rootView.findViewById(id);
      if (handlerButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so for a root of the wrong type, error_view and handler
      // have already been checked but split and the rest have not. It never breaks to the
      // missing-id path.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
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

      // The root is passed twice, so rootView and containerLayout always refer to the same view.
      return new ExerciseFragmentSingleMultiMaterialBinding(containerLayout, errorView,
          handlerButton, containerLayout, split, topIndicator, topViewpager);
    }
    // The failed id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
