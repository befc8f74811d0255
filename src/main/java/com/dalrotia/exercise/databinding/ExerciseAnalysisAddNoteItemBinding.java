/*
 * Inflates or wraps the exercise_analysis_add_note_item layout, a RelativeLayout root holding the
 * iv_show_image ImageView, and exposes both as final fields. bind performs the one lookup and
 * throws when it finds nothing.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseAnalysisAddNoteItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  public ExerciseAnalysisAddNoteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShowImage) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnalysisAddNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnalysisAddNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off yields layout params from the parent while still
    // returning the new root, which addView then attaches on request. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.exercise_analysis_add_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnalysisAddNoteItemBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      // Reached only when iv_show_image exists; the cast then requires the layout's root to be a
      // RelativeLayout.
      return new ExerciseAnalysisAddNoteItemBinding((RelativeLayout) rootView, ivShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
