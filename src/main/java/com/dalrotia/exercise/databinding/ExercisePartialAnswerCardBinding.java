/*
 * Binds the exercise_partial_answer_card layout, a LinearLayout root holding an indicator text, a
 * RecyclerView and a submit text. inflate builds the layout and passes it to bind. bind looks up
 * the three children by ID and constructs the binding, or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExercisePartialAnswerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  public ExercisePartialAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indicator, @NonNull RecyclerView recyclerView, @NonNull TextView submit) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisePartialAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePartialAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_partial_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePartialAnswerCardBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so the error path can name the missing view.
    int id;
    // A break skips construction and goes to the shared throw below this block.
    missingId: {
      id = R.id.indicator;
      TextView indicator = (TextView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new ExercisePartialAnswerCardBinding((LinearLayout) rootView, indicator, recyclerView,
          submit);
    }
    // getResourceName gives a message ending in package:id/recyclerView when, for example,
    // indicator is found but recyclerView is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
