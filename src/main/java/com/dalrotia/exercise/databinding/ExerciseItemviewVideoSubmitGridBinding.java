/*
 * Binds the video submit grid cell, which has the same shape as the picture cell but its own ids.
 * It holds a RelativeLayout root, a deleteVideo ImageView, imageViewVideo and maskViewVideo of
 * type CircleCornerImageView, and a retryHintVideo TextView. Callers either inflate, which creates
 * the tree and calls bind, or bind an existing tree. bind returns only when all four children
 * resolve.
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

public final class ExerciseItemviewVideoSubmitGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteVideo;

  @NonNull
  public final CircleCornerImageView imageViewVideo;

  @NonNull
  public final CircleCornerImageView maskViewVideo;

  @NonNull
  public final TextView retryHintVideo;

  public ExerciseItemviewVideoSubmitGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteVideo, @NonNull CircleCornerImageView imageViewVideo,
      @NonNull CircleCornerImageView maskViewVideo, @NonNull TextView retryHintVideo) {
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.imageViewVideo = imageViewVideo;
    this.maskViewVideo = maskViewVideo;
    this.retryHintVideo = retryHintVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewVideoSubmitGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // container layout params. The caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewVideoSubmitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_video_submit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewVideoSubmitGridBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so a view with the same id anywhere
    // in the tree can satisfy a lookup. The first null result breaks to the throw below with id
    // left at that child.
    missingId: {
      id = R.id.delete_video;
      ImageView deleteVideo = (ImageView) rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.image_view_video;
      CircleCornerImageView imageViewVideo = (CircleCornerImageView) rootView.findViewById(id);
      if (imageViewVideo == null) {
        break missingId;
      }

      id = R.id.mask_view_video;
      CircleCornerImageView maskViewVideo = (CircleCornerImageView) rootView.findViewById(id);
      if (maskViewVideo == null) {
        break missingId;
      }

      id = R.id.retry_hint_video;
      TextView retryHintVideo = (TextView) rootView.findViewById(id);
      if (retryHintVideo == null) {
        break missingId;
      }

      // The root cast runs last. If the tree's root is not a RelativeLayout, ClassCastException is
      // thrown even when all four children were found.
      return new ExerciseItemviewVideoSubmitGridBinding((RelativeLayout) rootView, deleteVideo,
          imageViewVideo, maskViewVideo, retryHintVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
