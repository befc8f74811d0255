/*
 * Inflates the by-video layout and holds its root LinearLayout and three descendant views in
 * public final fields. bind is the one place views are resolved; the inflate overloads reach it
 * after inflating, and it returns only when every required id is found, otherwise it throws
 * NullPointerException naming the missing resource.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * 视频讲解
 */
public final class ExerciseLayoutNewExerciseAnalysisByVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for this and again for the constructor's
   * first argument.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlAnalysisByVideo;

  @NonNull
  public final TextView tvByVideoTitle;

  @NonNull
  public final RelativeLayout tvByVideoTitleRl;

  public ExerciseLayoutNewExerciseAnalysisByVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvByVideoTitle,
      @NonNull RelativeLayout tvByVideoTitleRl, @NonNull RelativeLayout rlAnalysisByVideo) {
    this.rootView = rootView;
    this.container = container;
    this.rlAnalysisByVideo = rlAnalysisByVideo;
    this.tvByVideoTitle = tvByVideoTitle;
    this.tvByVideoTitleRl = tvByVideoTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisByVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisByVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; attachment happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_by_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisByVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other bindings this cast runs before any id check, so a root of another type
      // always ends in ClassCastException, whatever views it contains.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.by_video_title;
      TextView tvByVideoTitle = rootView.findViewById(id);
      if (tvByVideoTitle == null) {
        break missingId;
      }

      id = R.id.by_video_title_rl;
      RelativeLayout tvByVideoTitleRl = rootView.findViewById(id);
      if (tvByVideoTitleRl == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when both title views were found.
      id = R.id.rl_analysis_by_video;
      RelativeLayout rlAnalysisByVideo = rootView.findViewById(id);
      if (rlAnalysisByVideo == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisByVideoBinding((LinearLayout) rootView, container,
          tvByVideoTitle, tvByVideoTitleRl, rlAnalysisByVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
