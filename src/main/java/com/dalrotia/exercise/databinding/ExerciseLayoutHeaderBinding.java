/*
 * Holds typed references to the views of the exercise_layout_header layout, whose LinearLayout
 * root carries an accessories-file widget, an included video block and three text views. inflate
 * creates the tree and passes its root to bind. bind finds each child by ID in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names that ID. The included
 * block is handed on to ExerciseLayoutVideoBinding.bind, so this holder carries a second binding
 * object instead of the raw view.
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

public final class ExerciseLayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccessoriesFileLayout accessoriesFile;

  /**
   * This is the binding for the included rl_exercise_video view, created by that class's bind from
   * the view found here.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding exerciseVideo;

  @NonNull
  public final TextView answerPrompt;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final TextView stem;

  public ExerciseLayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AccessoriesFileLayout accessoriesFile,
      @NonNull ExerciseLayoutVideoBinding exerciseVideo, @NonNull TextView answerPrompt,
      @NonNull TextView exerciseTitle, @NonNull TextView stem) {
    this.rootView = rootView;
    this.accessoriesFile = accessoriesFile;
    this.exerciseVideo = exerciseVideo;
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
  public static ExerciseLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent when one is given. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_acc_file;
      AccessoriesFileLayout accessoriesFile = rootView.findViewById(id);
      if (accessoriesFile == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Looked up as a plain View because only the included root is needed here. Its own children
      // are resolved by ExerciseLayoutVideoBinding.bind on the next line, and anything that call
      // throws reaches this method's caller.
      View exerciseVideo = rootView.findViewById(id);
      if (exerciseVideo == null) {
        break missingId;
      }
      ExerciseLayoutVideoBinding binding_exerciseVideo = ExerciseLayoutVideoBinding.bind(exerciseVideo);

      id = R.id.tv_answer_prompt;
      TextView answerPrompt = rootView.findViewById(id);
      if (answerPrompt == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView exerciseTitle = rootView.findViewById(id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_stem;
      TextView stem = rootView.findViewById(id);
      if (stem == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A root of another type fails here
      // with ClassCastException even after all lookups succeed.
      return new ExerciseLayoutHeaderBinding((LinearLayout) rootView, accessoriesFile,
          binding_exerciseVideo, answerPrompt, exerciseTitle, stem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
