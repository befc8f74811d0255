/*
 * Binds the exercise_fragment_material_question layout: a ConstraintLayout root whose only
 * required child is an EViewErrorView. inflate builds the tree, and bind confirms the error view
 * exists before wrapping both views in a binding.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * 材料题
 */
public final class ExerciseFragmentMaterialQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EViewErrorView errorView;

  /**
   * Keeps both views unchecked; bind is what guarantees errorView is non-null.
   */
  public ExerciseFragmentMaterialQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EViewErrorView errorView) {
    this.root = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentMaterialQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMaterialQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the root; attaching, when requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.exercise_fragment_material_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentMaterialQuestionBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // With a single lookup, error_view is the only id this exception can ever name.
    missingId: {
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with a ClassCastException after
      // the lookup passes.
      return new ExerciseFragmentMaterialQuestionBinding((ConstraintLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
