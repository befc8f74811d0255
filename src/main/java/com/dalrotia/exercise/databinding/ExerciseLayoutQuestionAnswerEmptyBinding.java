/*
 * Wraps the empty-answer layout, which has no required children. bind does no lookups; it checks
 * that the root is non-null and casts it to RelativeLayout. The inflate overloads build the layout
 * and pass it to bind.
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

import java.util.Objects;

public final class ExerciseLayoutQuestionAnswerEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExerciseLayoutQuestionAnswerEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutQuestionAnswerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutQuestionAnswerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent with attachToParent true throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.exercise_layout_question_answer_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutQuestionAnswerEmptyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A non-null view that is
    // not a RelativeLayout fails instead with ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ExerciseLayoutQuestionAnswerEmptyBinding((RelativeLayout) rootView);
  }
}
