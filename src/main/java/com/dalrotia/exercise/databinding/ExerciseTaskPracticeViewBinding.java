/*
 * Inflates the practice view layout under a LinearLayout root. It keeps references to the
 * parent-title row (a RelativeLayout with an icon and a text), a child title label and a
 * LinearLayout container. inflate either returns the root unattached or adds it to a given parent,
 * then calls bind. bind looks up the five children by id and calls the constructor.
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
 * The rootView field and getRoot return the same LinearLayout object that bind received.
 */
public final class ExerciseTaskPracticeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivParentTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvParentTitle;

  public ExerciseTaskPracticeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivParentTitle, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlParentTitle, @NonNull TextView tvChildTitle,
      @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.ivParentTitle = ivParentTitle;
    this.llContainer = llContainer;
    this.rlParentTitle = rlParentTitle;
    this.tvChildTitle = tvChildTitle;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTaskPracticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_task_practice_view, parent, false);
    if (attachToParent) {
      // The view is added after inflation, instead of letting the inflater attach it, so that root
      // stays the inflated layout bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; once a view is missing, the later
    // views are not searched.
    missingId: {
      id = R.id.iv_parent_title;
      ImageView ivParentTitle = (ImageView) rootView.findViewById(id);
      if (ivParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_parent_title;
      RelativeLayout rlParentTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = (TextView) rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = (TextView) rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      return new ExerciseTaskPracticeViewBinding((LinearLayout) rootView, ivParentTitle, llContainer,
          rlParentTitle, tvChildTitle, tvParentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
