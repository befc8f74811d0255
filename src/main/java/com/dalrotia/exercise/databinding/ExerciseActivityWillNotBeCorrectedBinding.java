/*
 * Binds a small notice layout: a RelativeLayout root holding one required TextView. The root is
 * also exposed as `rl`. `inflate` creates the layout, optionally adds it to a parent, and passes
 * the root to `bind`. `bind` finds the text by id or throws a NullPointerException naming the
 * missing id.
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

public final class ExerciseActivityWillNotBeCorrectedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView iKnown;

  @NonNull
  public final RelativeLayout rl;

  public ExerciseActivityWillNotBeCorrectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iKnown, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.iKnown = iKnown;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityWillNotBeCorrectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityWillNotBeCorrectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The `false` flag keeps the root as the returned view; attaching is done afterwards and
    // requires a non-null `parent`.
    View root = inflater.inflate(R.layout.exercise_activity_will_not_be_corrected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityWillNotBeCorrectedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.i_known;
      TextView iKnown = rootView.findViewById(id);
      if (iKnown == null) {
        break missingId;
      }

      // `rl` is the root itself rather than a looked-up child, so it needs no id and cannot
      // trigger the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      // `rootView` and `rl` end up as the same reference, and the cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      return new ExerciseActivityWillNotBeCorrectedBinding((RelativeLayout) rootView, iKnown, rl);
    }
    // Only `i_known` is ever looked up, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
