/*
 * Binds the exercise_itemview_empty_holder layout, whose RelativeLayout root has no child views to
 * look up. inflate builds the tree and bind only wraps the root, so the binding offers nothing
 * beyond getRoot.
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

public final class ExerciseItemviewEmptyHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExerciseItemviewEmptyHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_empty_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewEmptyHolderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this check is the only guard. A null
    // root fails here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExerciseItemviewEmptyHolderBinding((RelativeLayout) rootView);
  }
}
