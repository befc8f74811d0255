/*
 * Binds a text-and-picture submit grid cell whose RelativeLayout root holds a delete ImageView,
 * two CircleCornerImageView children (imageView and maskView) and a retryHint TextView. inflate
 * creates the tree from a single layout, then bind looks up the four children. bind returns a
 * binding holding all of them, or throws if one is absent.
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

public final class ExerciseItemviewTxtpicSubmitGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CircleCornerImageView imageView;

  @NonNull
  public final CircleCornerImageView maskView;

  @NonNull
  public final TextView retryHint;

  public ExerciseItemviewTxtpicSubmitGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull CircleCornerImageView imageView,
      @NonNull CircleCornerImageView maskView, @NonNull TextView retryHint) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageView = imageView;
    this.maskView = maskView;
    this.retryHint = retryHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because inflating with attach set would return the parent
    // instead of the new view. Adding the root afterwards with addView means bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.exercise_itemview_txtpic_submit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewTxtpicSubmitGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast assumes the view with this id is a CircleCornerImageView. A view of another type
      // under that id throws ClassCastException before the null check runs.
      CircleCornerImageView imageView = (CircleCornerImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      CircleCornerImageView maskView = (CircleCornerImageView) rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.retryHint;
      TextView retryHint = (TextView) rootView.findViewById(id);
      if (retryHint == null) {
        break missingId;
      }

      return new ExerciseItemviewTxtpicSubmitGridBinding((RelativeLayout) rootView, delete,
          imageView, maskView, retryHint);
    }
    // This line is reached only through a break, so id is the id of the first of delete,
    // imageView, mask_view and retryHint that findViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
