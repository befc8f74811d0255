/*
 * The layout has no required children, so the binding holds only its RelativeLayout root and bind
 * does no id lookups.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewSingleOptionPlaceHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExerciseItemviewSingleOptionPlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewSingleOptionPlaceHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionPlaceHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionPlaceHolderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored in a @NonNull field. A
    // non-null root that is not a RelativeLayout makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExerciseItemviewSingleOptionPlaceHolderBinding((RelativeLayout) rootView);
  }
}
