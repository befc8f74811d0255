/*
 * Binds the exercise_shenlun_photo_header_layout layout, a LinearLayout root holding one required
 * TextView. inflate builds the view detached and hands it to bind. bind finds that single child by
 * id and throws NullPointerException naming the id if it is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseShenlunPhotoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView headIntro;

  public ExerciseShenlunPhotoHeaderLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView headIntro) {
    this.root = root;
    this.headIntro = headIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseShenlunPhotoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseShenlunPhotoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_shenlun_photo_header_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseShenlunPhotoHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_head_intro;
      TextView headIntro = rootView.findViewById(id);
      if (headIntro == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root passed in is not a LinearLayout.
      return new ExerciseShenlunPhotoHeaderLayoutBinding((LinearLayout) rootView, headIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
