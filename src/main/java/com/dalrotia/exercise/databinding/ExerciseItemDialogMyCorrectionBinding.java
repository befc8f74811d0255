/*
 * Binds the exercise_item_dialog_my_correction layout, whose LinearLayout root carries one
 * required ImageView found under check_img. inflate creates the tree, optionally adds it to a
 * parent, and passes it to bind. bind throws a NullPointerException naming check_img when that
 * child is absent. Otherwise it returns an instance whose rootView and containerLayout point to
 * the same view.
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

public final class ExerciseItemDialogMyCorrectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout containerLayout;

  public ExerciseItemDialogMyCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemDialogMyCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemDialogMyCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // layout root itself rather than the parent, which the LinearLayout casts in bind rely on.
    View root = inflater.inflate(R.layout.exercise_item_dialog_my_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemDialogMyCorrectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_img;
      // findViewById searches the root and all its descendants, so check_img may sit at any depth
      // inside the row.
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ExerciseItemDialogMyCorrectionBinding((LinearLayout) rootView, checkImage,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
