/*
 * Wraps exercise_layout_video, a layout whose only bound view is its RelativeLayout root. inflate
 * builds the tree and bind wraps it. ExerciseLayoutVideoAnswerBinding also calls bind on a view
 * found inside its own tree.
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

public final class ExerciseLayoutVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ExerciseLayoutVideoBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root passed to bind is the layout's own view; attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.exercise_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutVideoBinding bind(@NonNull View rootView) {
    // bind has no child ids to check, so a null rootView is the only input it rejects before
    // casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a RelativeLayout fails here with ClassCastException.
    return new ExerciseLayoutVideoBinding((RelativeLayout) rootView);
  }
}
