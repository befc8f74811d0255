/*
 * Binds the exercise_item_view_pic_add_pic layout, exposing a RelativeLayout container, an
 * ImageView and a TextView found under three error_correction ids. inflate produces the tree, and
 * bind resolves the three children in the order container, image, count text, stopping at the
 * first one that is null. The exception message therefore names only one id even when several are
 * absent.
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

public final class ExerciseItemViewPicAddPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPicLayout;

  @NonNull
  public final ImageView addPicImage;

  @NonNull
  public final TextView picNumText;

  public ExerciseItemViewPicAddPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicLayout, @NonNull ImageView addPicImage,
      @NonNull TextView picNumText) {
    this.rootView = rootView;
    this.addPicLayout = addPicLayout;
    this.addPicImage = addPicImage;
    this.picNumText = picNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemViewPicAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemViewPicAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.exercise_item_view_pic_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemViewPicAddPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_correction_add_pic_rl;
      RelativeLayout addPicLayout = rootView.findViewById(id);
      if (addPicLayout == null) {
        break missingId;
      }

      // The view under this id is assigned to an ImageView, so it must be an ImageView or a
      // subclass, or the implicit cast from findViewById throws ClassCastException.
      id = R.id.error_correction_add_pic_tv;
      ImageView addPicImage = rootView.findViewById(id);
      if (addPicImage == null) {
        break missingId;
      }

      id = R.id.error_correction_pic_num_tv;
      TextView picNumText = rootView.findViewById(id);
      if (picNumText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which matches the @NonNull
      // marking on each field.
      return new ExerciseItemViewPicAddPicBinding((RelativeLayout) rootView, addPicLayout,
          addPicImage, picNumText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
