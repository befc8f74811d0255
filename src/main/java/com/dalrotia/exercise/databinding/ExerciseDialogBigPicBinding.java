/*
 * Binds the exercise_dialog_big_pic layout, whose LinearLayout root must contain one ImageView
 * with id show_big_pic. inflate creates the view tree and hands it to bind, which throws a
 * NullPointerException naming show_big_pic when that view is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogBigPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView showBigPic;

  public ExerciseDialogBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showBigPic) {
    this.rootView = rootView;
    this.showBigPic = showBigPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. A non-null parent still shapes
    // the root's layout params, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.exercise_dialog_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogBigPicBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.show_big_pic;
      ImageView showBigPic = rootView.findViewById(id);
      if (showBigPic == null) {
        break missingId;
      }

      return new ExerciseDialogBigPicBinding((LinearLayout) rootView, showBigPic);
    }
    // getResourceName yields a name of the form package:id/show_big_pic, the only id this method
    // can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
