/*
 * Holds typed references to the views of the exercise_fragment_multi_option layout: a LinearLayout
 * root containing a RecyclerView. Only the RecyclerView is looked up by id. The root field is the
 * same object as rootView, cast rather than searched for, so bind can fail only on a missing
 * options view.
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

public final class ExerciseFragmentMultiOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView options;

  /**
   * Same object as rootView; it is filled from the cast root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  public ExerciseFragmentMultiOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView options, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.options = options;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, because inflate with true would return parent instead of
    // the new root.
    View root = inflater.inflate(R.layout.exercise_fragment_multi_option, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only required id is options, so that is the only name the error can report. A root that is
   * not a LinearLayout fails at the cast instead.
   */
  @NonNull
  public static ExerciseFragmentMultiOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      // The root cannot be missing, so it bypasses the null check used for options.
      LinearLayout root = (LinearLayout) rootView;

      return new ExerciseFragmentMultiOptionBinding((LinearLayout) rootView, options, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
