/*
 * Binds the exercise_layout_sso_upload_item layout: a RelativeLayout root with two ImageViews.
 * Inflation always goes through bind, which looks up iv_sso_delete and then iv_sso_image. It
 * returns a binding only when both are present and throws otherwise.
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

public final class ExerciseLayoutSsoUploadItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  /**
   * Takes the root and the two images as given. Bind passes the delete image before the main
   * image, matching the parameter order here.
   */
  public ExerciseLayoutSsoUploadItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView deleteImage, @NonNull ImageView image) {
    this.root = root;
    this.deleteImage = deleteImage;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutSsoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_sso_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If iv_sso_delete is missing, the search stops there and iv_sso_image is never checked. The
    // error therefore names only the first absent id.
    missingId: {
      id = R.id.iv_sso_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_sso_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ExerciseLayoutSsoUploadItemBinding((RelativeLayout) rootView, deleteImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
