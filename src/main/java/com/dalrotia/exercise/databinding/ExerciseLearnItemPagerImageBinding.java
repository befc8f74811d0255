/*
 * Binds the exercise_learn_item_pager_image layout: a FrameLayout root holding a PhotoView and a
 * ProgressBar, both required. inflate creates the tree and attaches it only when asked, and bind
 * finds the two children by id, throwing if either is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.thirdparty.chrisbanes.photoview.PhotoView;

public final class ExerciseLearnItemPagerImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PhotoView myImage;

  @NonNull
  public final ProgressBar progressBar;

  public ExerciseLearnItemPagerImageBinding(@NonNull FrameLayout root,
      @NonNull PhotoView myImage, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.myImage = myImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnItemPagerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnItemPagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root that bind casts, with the parent only
    // supplying layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_learn_item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnItemPagerImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.my_image;
      // Checked first, so if both children are missing the message names my_image.
      PhotoView myImage = (PhotoView) rootView.findViewById(id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout or a subclass, or this cast throws.
      return new ExerciseLearnItemPagerImageBinding((FrameLayout) rootView, myImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
