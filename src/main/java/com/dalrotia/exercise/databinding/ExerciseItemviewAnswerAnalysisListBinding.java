/*
 * Binds exercise_itemview_answer_analysis_list, exposing an index TextView and a red flag
 * ImageView under a RelativeLayout root. inflate builds the row and passes it to bind. bind looks
 * up index first and red_flag second, and throws at the first that is null. When both are absent,
 * the message names index only.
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

public final class ExerciseItemviewAnswerAnalysisListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView redFlagImage;

  public ExerciseItemviewAnswerAnalysisListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexText, @NonNull ImageView redFlagImage) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.redFlagImage = redFlagImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding explicitly keeps the returned view equal to the item root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.exercise_itemview_answer_analysis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.index;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }

      // Reached only once index was found. If red_flag is then missing, id holds R.id.red_flag
      // when the break runs.
      id = R.id.red_flag;
      ImageView redFlagImage = rootView.findViewById(id);
      if (redFlagImage == null) {
        break missingId;
      }

      // Both children are non-null here, as the @NonNull fields require.
      return new ExerciseItemviewAnswerAnalysisListBinding((RelativeLayout) rootView, indexText,
          redFlagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
