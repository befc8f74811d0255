/*
 * Inflates the practice type view layout: a RelativeLayout holding a type icon, a type label and a
 * LinearLayout for difficulty, exposed as final fields. Callers use inflate, or call bind on an
 * existing view. Both paths end in the constructor, and getRoot returns the RelativeLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * bind only builds an instance once all three children have been found.
 */
public final class ExerciseTaskPracticeTypeViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDifficulty;

  @NonNull
  public final TextView tvType;

  public ExerciseTaskPracticeTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout llDifficulty, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llDifficulty = llDifficulty;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTaskPracticeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the inflated root itself; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.exercise_task_practice_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeTypeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // below the root.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_difficulty;
      LinearLayout llDifficulty = (LinearLayout) rootView.findViewById(id);
      if (llDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ExerciseTaskPracticeTypeViewBinding((RelativeLayout) rootView, ivType, llDifficulty,
          tvType);
    }
    // The message names whichever of iv_type, ll_difficulty or tv_type was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
