/*
 * Inflates the video-image item layout and keeps typed references to its play icon and a
 * RoundedImageView, with a ConstraintLayout as root. inflate creates the views, bind looks up both
 * children by id, and the constructor stores them. getRoot returns the root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

public final class ExerciseTaskPracticeItemVideoImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView rivPic;

  public ExerciseTaskPracticeItemVideoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull RoundedImageView rivPic) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rivPic = rivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseTaskPracticeItemVideoImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent means no container supplies LayoutParams for the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeItemVideoImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_task_practice_item_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeItemVideoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The play icon is checked first, so if both views are absent the exception names iv_play.
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.riv_pic;
      RoundedImageView rivPic = (RoundedImageView) rootView.findViewById(id);
      if (rivPic == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast throws for any other root view.
      return new ExerciseTaskPracticeItemVideoImageBinding((ConstraintLayout) rootView, ivPlay,
          rivPic);
    }
    // This line is reached only through a break, with id holding the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
