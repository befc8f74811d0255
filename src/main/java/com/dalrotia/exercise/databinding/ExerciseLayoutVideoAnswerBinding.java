/*
 * Binds exercise_layout_video_answer, whose RelativeLayout root holds two image views, a nested
 * video section and a further RelativeLayout. bind resolves the ids in order and hands the found
 * video container to ExerciseLayoutVideoBinding.bind, so the nested section gets its own holder.
 * It then builds this holder; any missing id ends in an exception naming it. answerRoot and root
 * refer to the same view.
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

public final class ExerciseLayoutVideoAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView movieAnswer;

  @NonNull
  public final ImageView videoDelete;

  /**
   * Holder for the nested video section, created from the view with id rl_exercise_video.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding video;

  @NonNull
  public final RelativeLayout movieAnswerLayout;

  /**
   * Set from rootView itself, so it is always the same object as root.
   */
  @NonNull
  public final RelativeLayout answerRoot;

  public ExerciseLayoutVideoAnswerBinding(@NonNull RelativeLayout root,
      @NonNull ImageView movieAnswer, @NonNull ImageView videoDelete,
      @NonNull ExerciseLayoutVideoBinding video, @NonNull RelativeLayout movieAnswerLayout,
      @NonNull RelativeLayout answerRoot) {
    this.root = root;
    this.movieAnswer = movieAnswer;
    this.videoDelete = videoDelete;
    this.video = video;
    this.movieAnswerLayout = movieAnswerLayout;
    this.answerRoot = answerRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. An attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exercise_layout_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutVideoAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_movie_answer;
      ImageView movieAnswer = rootView.findViewById(id);
      if (movieAnswer == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView videoDelete = rootView.findViewById(id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Found as a plain View because the nested binding does its own cast to RelativeLayout.
      View video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }
      // Created before the rl_movie_answer check. If that later lookup fails, this nested holder
      // is dropped and the exception is thrown.
      ExerciseLayoutVideoBinding binding_video = ExerciseLayoutVideoBinding.bind(video);

      id = R.id.rl_movie_answer;
      RelativeLayout movieAnswerLayout = rootView.findViewById(id);
      if (movieAnswerLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root view doubles as answerRoot, so this step never breaks to
      // the error path.
      RelativeLayout answerRoot = (RelativeLayout) rootView;

      return new ExerciseLayoutVideoAnswerBinding((RelativeLayout) rootView, movieAnswer,
          videoDelete, binding_video, movieAnswerLayout, answerRoot);
    }
    // id holds whichever of the three looked-up ids was missing. The contents of the nested
    // section are not checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
