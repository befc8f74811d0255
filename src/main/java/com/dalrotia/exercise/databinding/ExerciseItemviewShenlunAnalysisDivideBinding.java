/*
 * Binds the exercise_itemview_shenlun_analysis_divide layout, which exposes only its
 * RelativeLayout root and no child views. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and passes the result to bind, which only checks and casts the
 * root.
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

public final class ExerciseItemviewShenlunAnalysisDivideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExerciseItemviewShenlunAnalysisDivideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisDivideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisDivideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_shenlun_analysis_divide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnalysisDivideBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure bind can report, so it is
    // checked explicitly even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
    // is thrown here.
    return new ExerciseItemviewShenlunAnalysisDivideBinding((RelativeLayout) rootView);
  }
}
