/*
 * Wraps one exercise_layout_hire_orginization_item layout, a RelativeLayout holding an arrow image
 * and two text views, in a holder with typed fields. inflate produces the view tree and bind fills
 * the holder from it. bind checks iv_right_arrow, tv_catagory and tv_job_name in that order and
 * throws at the first absent one, so a holder only exists when all three views were found.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutHireOrginizationItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Filled from the view with ID tv_catagory. The field and the ID are spelled differently, so a
   * search for one will not find the other.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView jobName;

  public ExerciseLayoutHireOrginizationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rightArrow, @NonNull TextView category, @NonNull TextView jobName) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.category = category;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutHireOrginizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutHireOrginizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_hire_orginization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutHireOrginizationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_catagory;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      return new ExerciseLayoutHireOrginizationItemBinding((RelativeLayout) rootView, rightArrow,
          category, jobName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
