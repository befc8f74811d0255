/*
 * Binds the exercise_layout_exercise_detail_simple_text layout, whose RelativeLayout root must
 * contain one IconfontView with ID tv_head_text; inflate builds the tree, and bind checks that
 * view and wraps it with the root in this object.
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
import com.dalrotia.view.widget.IconfontView;

public final class ExerciseLayoutExerciseDetailSimpleTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The field name differs from its ID: bind finds this view by tv_head_text. A view there of
   * another class throws ClassCastException in the assignment.
   */
  @NonNull
  public final IconfontView headText;

  public ExerciseLayoutExerciseDetailSimpleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull IconfontView headText) {
    this.rootView = rootView;
    this.headText = headText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutExerciseDetailSimpleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ExerciseLayoutExerciseDetailSimpleTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_exercise_detail_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseDetailSimpleTextBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // If tv_head_text is absent, id still holds it after the break, so the message names
    // tv_head_text.
    missingId: {
      id = R.id.tv_head_text;
      IconfontView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      return new ExerciseLayoutExerciseDetailSimpleTextBinding((RelativeLayout) rootView,
          headText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
