/*
 * Binds exercise_show_picture_view, a RelativeLayout root with two required ImageViews. inflate
 * produces the tree without attaching it unless asked, then calls bind. bind resolves the ids in
 * order and either builds the binding or throws NullPointerException naming the id it could not
 * find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseShowPictureViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView pictureImage;

  public ExerciseShowPictureViewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView closeImage, @NonNull ImageView pictureImage) {
    this.root = root;
    this.closeImage = closeImage;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseShowPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseShowPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_show_picture_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseShowPictureViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The close image is checked first, so if both images are absent the error names this id.
      id = R.id.img_exercise_show_picture_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_exercise_show_picture_picture;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ExerciseShowPictureViewBinding((RelativeLayout) rootView, closeImage, pictureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
