/*
 * Binds exercise_task_practice_item_attachment, a ConstraintLayout root with a required ImageView
 * and TextView. inflate builds the tree and defers to bind. bind looks up both ids and returns a
 * binding whose fields never change, or throws NullPointerException naming the absent id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseTaskPracticeItemAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView nameText;

  public ExerciseTaskPracticeItemAttachmentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView picImage, @NonNull TextView nameText) {
    this.root = root;
    this.picImage = picImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseTaskPracticeItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned ConstraintLayout is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseTaskPracticeItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater does not attach here, so the returned view is this item's root, and parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.exercise_task_practice_item_attachment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseTaskPracticeItemAttachmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView picImage = rootView.findViewById(id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ExerciseTaskPracticeItemAttachmentBinding((ConstraintLayout) rootView, picImage,
          nameText);
    }
    // id holds iv_pic when both views are absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
