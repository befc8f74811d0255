/*
 * Binds the exercise_itemview_shenlun_exercise_read_only layout, a RelativeLayout root with a
 * single read_only TextView. The inflate overloads inflate the layout unattached, optionally add
 * it to a parent, and then call bind, which finds the one child and throws if it is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewShenlunExerciseReadOnlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView readOnly;

  public ExerciseItemviewShenlunExerciseReadOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView readOnly) {
    this.rootView = rootView;
    this.readOnly = readOnly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout's own root as the return value; the parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_itemview_shenlun_exercise_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewShenlunExerciseReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only name read_only when the block is exited early, so the
      // exception message always reports that view.
      id = R.id.read_only;
      TextView readOnly = rootView.findViewById(id);
      if (readOnly == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ExerciseItemviewShenlunExerciseReadOnlyBinding((RelativeLayout) rootView, readOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
