/*
 * Inflates or wraps the exercise_activity_write_abcd_grid layout and holds its LinearLayout root
 * and the answer_abcd text view in final fields. Both inflate overloads end in bind, so every
 * instance they return comes from a root whose answer_abcd lookup succeeded.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseActivityWriteAbcdGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerAbcd;

  public ExerciseActivityWriteAbcdGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerAbcd) {
    this.rootView = rootView;
    this.answerAbcd = answerAbcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityWriteAbcdGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityWriteAbcdGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so that bind
    // receives the inflated root, not the parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.exercise_activity_write_abcd_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityWriteAbcdGridBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.answer_abcd;
      TextView answerAbcd = rootView.findViewById(id);
      if (answerAbcd == null) {
        break missingId;
      }

      return new ExerciseActivityWriteAbcdGridBinding((LinearLayout) rootView, answerAbcd);
    }
    // The message carries a name of the form package:id/answer_abcd, read from the resources of
    // the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
