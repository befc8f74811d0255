/*
 * Binds the exercise_fragment_answer_choice_item layout, a LinearLayout root with one
 * RecyclerView, answer_rv. inflate creates the tree and passes it to bind, which finds answer_rv
 * under the root and throws naming that id if it is absent; getRoot returns the LinearLayout for
 * the caller to place.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentAnswerChoiceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView answerRv;

  public ExerciseFragmentAnswerChoiceItemBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView answerRv) {
    this.root = root;
    this.answerRv = answerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentAnswerChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentAnswerChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.exercise_fragment_answer_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentAnswerChoiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answer_rv;
      RecyclerView answerRv = rootView.findViewById(id);
      if (answerRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a different root type
      // gives ClassCastException.
      return new ExerciseFragmentAnswerChoiceItemBinding((LinearLayout) rootView, answerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
