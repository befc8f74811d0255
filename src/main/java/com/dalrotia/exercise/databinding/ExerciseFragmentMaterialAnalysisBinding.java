/*
 * Gives typed access to the views of the exercise_fragment_material_analysis layout, under a
 * LinearLayout root. The views are a pager with its CircleIndicator, a SplitView with an
 * ImageButton, and two text views. Both inflate overloads route the new root into bind. bind
 * resolves all six ids before the constructor stores them, so none of the public fields can be
 * null.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public final class ExerciseFragmentMaterialAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final SplitView split;

  /**
   * Found by R.id.title; the other text view, material, comes from R.id.tv_material.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView material;

  @NonNull
  public final ViewPagerFixed pager;

  /**
   * Assigns each view once. It is reached through bind after every lookup has succeeded, so it
   * does no checks itself.
   */
  public ExerciseFragmentMaterialAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull ImageButton handler,
      @NonNull SplitView split, @NonNull TextView title, @NonNull TextView material,
      @NonNull ViewPagerFixed pager) {
    this.root = rootView;
    this.circleIndicator = circleIndicator;
    this.handler = handler;
    this.split = split;
    this.title = title;
    this.material = material;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached so that the return value is the root itself.
    // When attachToParent is true, it is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.exercise_fragment_material_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentMaterialAnalysisBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The six ids are checked in this fixed order. On a break, id holds the first one that was
    // absent, and later ones are left unchecked.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView material = rootView.findViewById(id);
      if (material == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPagerFixed pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type causes a ClassCastException here
      // rather than the missing-view exception below.
      return new ExerciseFragmentMaterialAnalysisBinding((LinearLayout) rootView, circleIndicator,
          handler, split, title, material, pager);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
