/*
 * Binds the exercise_item_view_pic_file_upload layout, giving typed access to a delete ImageView,
 * two CircleCornerImageView instances for the picture and its mask, and a retry hint TextView.
 * Instances come from inflate or bind. bind checks the four children in declaration order and
 * constructs the binding only when every one is found. The first missing id in that order becomes
 * the resource name in the thrown NullPointerException.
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
import com.dalrotia.practice.widget.CircleCornerImageView;

public final class ExerciseItemViewPicFileUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CircleCornerImageView picImage;

  /**
   * Shares its type with picImage but comes from a separate id, error_correction_mask_view, so the
   * two fields are distinct views.
   */
  @NonNull
  public final CircleCornerImageView maskView;

  @NonNull
  public final TextView retryHintText;

  public ExerciseItemViewPicFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull CircleCornerImageView picImage,
      @NonNull CircleCornerImageView maskView, @NonNull TextView retryHintText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.picImage = picImage;
    this.maskView = maskView;
    this.retryHintText = retryHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemViewPicFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemViewPicFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the returned root stays detached, and the caller must add it to
    // a hierarchy before it is shown.
    View root = inflater.inflate(R.layout.exercise_item_view_pic_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemViewPicFileUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with the delete icon. If both this view and the retry hint were missing, only
      // error_correction_delete would be reported.
      id = R.id.error_correction_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.error_correction_imageView;
      CircleCornerImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.error_correction_mask_view;
      CircleCornerImageView maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.error_correction_retryHint;
      TextView retryHintText = rootView.findViewById(id);
      if (retryHintText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout, even
      // after all four children were found.
      return new ExerciseItemViewPicFileUploadBinding((RelativeLayout) rootView, deleteImage,
          picImage, maskView, retryHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
