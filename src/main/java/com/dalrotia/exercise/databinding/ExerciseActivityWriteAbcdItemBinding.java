/*
 * Inflates or wraps the exercise_activity_write_abcd_item layout, keeping its LinearLayout root
 * and the answer_abcd text view as final fields. The one-argument inflate delegates to the
 * three-argument one, which passes the inflated root to bind, where the only lookup and the
 * failure path are.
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

public final class ExerciseActivityWriteAbcdItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerAbcd;

  public ExerciseActivityWriteAbcdItemBinding(@NonNull LinearLayout rootView,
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
  public static ExerciseActivityWriteAbcdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityWriteAbcdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return the parent instead of the new root. So the parent is
    // passed only for layout params, and addView attaches the root afterwards. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_write_abcd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityWriteAbcdItemBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.answer_abcd;
      TextView answerAbcd = rootView.findViewById(id);
      if (answerAbcd == null) {
        break missingId;
      }

      // The root cast is reached only after answer_abcd was found, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ExerciseActivityWriteAbcdItemBinding((LinearLayout) rootView, answerAbcd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
