/*
 * Binds the exercise_itemview_single_option_content layout: a LinearLayout root with a content
 * TextView, an AccessoriesFileLayout and an included video sub-layout. The included video
 * sub-layout is exposed through its own binding. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and call bind. bind checks the three children in
 * order and builds the nested binding from the video include's root view.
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

public final class ExerciseItemviewSingleOptionContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AccessoriesFileLayout llStemAccFile;

  /**
   * This is a nested binding over the rl_exercise_video include, not the include's view itself;
   * its views are reached through that binding.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  public ExerciseItemviewSingleOptionContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull AccessoriesFileLayout llStemAccFile,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo) {
    this.rootView = rootView;
    this.content = content;
    this.llStemAccFile = llStemAccFile;
    this.rlExerciseVideo = rlExerciseVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewSingleOptionContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's root instead of the parent; a null
    // parent combined with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.exercise_itemview_single_option_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewSingleOptionContentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when a lookup returns null the message below can
    // name that view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_stem_acc_file;
      AccessoriesFileLayout llStemAccFile = rootView.findViewById(id);
      if (llStemAccFile == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Typed as View because the nested bind below checks and casts the include's root for
      // itself.
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      // A view missing inside the include makes this nested bind throw with that view's name; such
      // a failure never reaches the message at the end of this method.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      // All three children were found; the cast requires the layout's root to be a LinearLayout.
      return new ExerciseItemviewSingleOptionContentBinding((LinearLayout) rootView, content,
          llStemAccFile, binding_rlExerciseVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
