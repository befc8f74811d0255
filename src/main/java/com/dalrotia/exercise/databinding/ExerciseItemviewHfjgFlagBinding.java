/*
 * Binds the exercise_itemview_hfjg_flag layout, exposing its RelativeLayout root and one TextView
 * with ID flag. inflate builds the tree and delegates to bind. bind finds the TextView and builds
 * the binding, or throws a NullPointerException naming the ID if it is missing.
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

public final class ExerciseItemviewHfjgFlagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView flag;

  public ExerciseItemviewHfjgFlagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flag) {
    this.rootView = rootView;
    this.flag = flag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewHfjgFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewHfjgFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_hfjg_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewHfjgFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root and all its descendants, so the flag view may sit at any
      // depth. If the view under this ID is not a TextView, the assignment throws
      // ClassCastException.
      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      return new ExerciseItemviewHfjgFlagBinding((RelativeLayout) rootView, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
