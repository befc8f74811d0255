/*
 * Inflates the layout resource exercise_layout_mypaper_analysis_point and keeps its root
 * LinearLayout and two descendant views in public final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which also serves a view inflated
 * elsewhere; bind looks each view up by id and either returns a fully populated binding or throws.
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
import com.dalrotia.view.widget.IconfontView;
import com.dalrotia.view.widget.ShapeTextView;

/**
 * 试卷分析三级考点
 */
public final class ExerciseLayoutMypaperAnalysisPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView firstAbility;

  @NonNull
  public final IconfontView thirdName;

  public ExerciseLayoutMypaperAnalysisPointBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView firstAbility, @NonNull IconfontView thirdName) {
    this.rootView = rootView;
    this.firstAbility = firstAbility;
    this.thirdName = thirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutMypaperAnalysisPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutMypaperAnalysisPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_mypaper_analysis_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutMypaperAnalysisPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing the error names
      // tv_first_ability, the first one checked.
      id = R.id.tv_first_ability;
      ShapeTextView firstAbility = rootView.findViewById(id);
      if (firstAbility == null) {
        break missingId;
      }

      id = R.id.tv_thrid_name;
      IconfontView thirdName = rootView.findViewById(id);
      if (thirdName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new ExerciseLayoutMypaperAnalysisPointBinding((LinearLayout) rootView, firstAbility,
          thirdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
