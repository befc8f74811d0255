/*
 * Inflates or wraps the exercise_analysis_layout_header layout, exposing its LinearLayout root, an
 * AccessoriesFileLayout, three text views and a nested ExerciseLayoutVideoBinding. bind resolves
 * the children in a fixed order. The video part is first found as a plain view under
 * rl_exercise_video and then passed to ExerciseLayoutVideoBinding.bind, which builds the nested
 * binding.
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
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseAnalysisLayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccessoriesFileLayout accFile;

  /**
   * Holds a binding object, not a view, built from the view found under rl_exercise_video.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding videoBinding;

  @NonNull
  public final TextView answerPrompt;

  @NonNull
  public final ShapeTextView exerciseTitle;

  @NonNull
  public final TextView stem;

  public ExerciseAnalysisLayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AccessoriesFileLayout accFile, @NonNull ExerciseLayoutVideoBinding videoBinding,
      @NonNull TextView answerPrompt, @NonNull ShapeTextView exerciseTitle,
      @NonNull TextView stem) {
    this.rootView = rootView;
    this.accFile = accFile;
    this.videoBinding = videoBinding;
    this.answerPrompt = answerPrompt;
    this.exerciseTitle = exerciseTitle;
    this.stem = stem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnalysisLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnalysisLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_analysis_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnalysisLayoutHeaderBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_acc_file;
      AccessoriesFileLayout accFile = rootView.findViewById(id);
      if (accFile == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Looked up as a plain View because it is only passed on to the nested bind and never stored
      // directly.
      View videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even if
      // tv_answer_prompt or a later id turns out to be missing.
      ExerciseLayoutVideoBinding videoBinding = ExerciseLayoutVideoBinding.bind(videoView);

      id = R.id.tv_answer_prompt;
      TextView answerPrompt = rootView.findViewById(id);
      if (answerPrompt == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      // ShapeTextView is taken from the assignment target, so a view of another class under
      // tv_exercise_title throws ClassCastException.
      ShapeTextView exerciseTitle = rootView.findViewById(id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_stem;
      TextView stem = rootView.findViewById(id);
      if (stem == null) {
        break missingId;
      }

      return new ExerciseAnalysisLayoutHeaderBinding((LinearLayout) rootView, accFile, videoBinding,
          answerPrompt, exerciseTitle, stem);
    }
    // The id here is the first missing one in the order ll_acc_file, rl_exercise_video,
    // tv_answer_prompt, tv_exercise_title, tv_stem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
