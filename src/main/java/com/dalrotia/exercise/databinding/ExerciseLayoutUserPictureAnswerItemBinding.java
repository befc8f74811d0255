/*
 * Gives typed access to the two children of one picture-answer item, an image and a name label,
 * under a RelativeLayout root. The static inflate methods build the tree from
 * exercise_layout_user_picture_answer_item and delegate to bind. bind must find both ids before it
 * constructs the holder.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutUserPictureAnswerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final AppCompatTextView showName;

  public ExerciseLayoutUserPictureAnswerItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView showImage, @NonNull AppCompatTextView showName) {
    this.root = root;
    this.showImage = showImage;
    this.showName = showName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, although the view is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_layout_user_picture_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutUserPictureAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both ids are absent the error names iv_show_image.
      id = R.id.iv_show_image;
      ImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      AppCompatTextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so the item layout's top-level view has to be a
      // RelativeLayout.
      return new ExerciseLayoutUserPictureAnswerItemBinding((RelativeLayout) rootView, showImage,
          showName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
