/*
 * Binds exercise_itemview_analysis_note_grid, a RelativeLayout root with a single
 * CircleCornerImageView under analysis_image_view. inflate builds the item and hands it to bind.
 * bind either returns both views wrapped together or throws a NullPointerException naming that id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.CircleCornerImageView;

public final class ExerciseItemviewAnalysisNoteGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleCornerImageView analysisImage;

  public ExerciseItemviewAnalysisNoteGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleCornerImageView analysisImage) {
    this.rootView = rootView;
    this.analysisImage = analysisImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewAnalysisNoteGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewAnalysisNoteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root, not the parent, and
    // bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.exercise_itemview_analysis_note_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewAnalysisNoteGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.analysis_image_view;
      // findViewById searches the root and its descendants, and the result is cast to
      // CircleCornerImageView on assignment.
      CircleCornerImageView analysisImage = rootView.findViewById(id);
      if (analysisImage == null) {
        break missingId;
      }

      return new ExerciseItemviewAnalysisNoteGridBinding((RelativeLayout) rootView, analysisImage);
    }
    // Runs only after the break, with id still set to R.id.analysis_image_view, the only id this
    // bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
