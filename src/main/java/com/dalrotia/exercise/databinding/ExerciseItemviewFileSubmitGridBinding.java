/*
 * Binds the exercise_itemview_file_submit_grid layout: a RelativeLayout root holding the delete
 * and fileIcon ImageViews and a fileName TextView. inflate builds the tree and passes it to bind.
 * bind checks delete, file_icon and file_name in that order and returns a binding only when all
 * three exist.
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

public final class ExerciseItemviewFileSubmitGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  public ExerciseItemviewFileSubmitGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView fileIcon, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.delete = delete;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewFileSubmitGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout params from a
    // container, so attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewFileSubmitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_itemview_file_submit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewFileSubmitGridBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view among delete, file_icon and file_name breaks out with id set to its
    // ID. For instance, a layout missing file_icon throws naming file_icon even if file_name is
    // also absent.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      return new ExerciseItemviewFileSubmitGridBinding((RelativeLayout) rootView, delete, fileIcon,
          fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
