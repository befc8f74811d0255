/*
 * Binds the exercise_fragment_error_material_exercise layout so callers can reach its views and
 * one nested layout as fields. inflate builds the tree and delegates to bind, which looks up ids
 * in a fixed order and throws naming the first one absent. The view under rl_exercise_video is not
 * stored itself: bind passes it to ExerciseLayoutVideoBinding.bind and keeps that binding, so its
 * inner views are reached through rlExerciseVideo. contentLayout is the root itself, so root and
 * contentLayout always refer to the same RelativeLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ExerciseFragmentErrorMaterialExerciseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final AccessoriesFileLayout llAccFile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding built over the rl_exercise_video view rather than the view, so the nested
   * layout's own fields are reached through it.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  /**
   * Set from the same object as root in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SplitView split;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMypaperExerciseTitle;

  /**
   * Takes the nested ExerciseLayoutVideoBinding already built; the constructor does no lookups, so
   * passing mismatched views here is not caught.
   */
  public ExerciseFragmentErrorMaterialExerciseBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton handler, @NonNull AccessoriesFileLayout llAccFile,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo,
      @NonNull RelativeLayout contentLayout, @NonNull SplitView split,
      @NonNull TextView tvMaterial, @NonNull TextView tvMypaperExerciseTitle) {
    this.root = root;
    this.handler = handler;
    this.llAccFile = llAccFile;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.rlExerciseVideo = rlExerciseVideo;
    this.contentLayout = contentLayout;
    this.split = split;
    this.tvMaterial = tvMaterial;
    this.tvMypaperExerciseTitle = tvMypaperExerciseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentErrorMaterialExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentErrorMaterialExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value handed to bind is the inflated root; attaching, if
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_fragment_error_material_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentErrorMaterialExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; if several views are absent, the message names the first of
      // handler, ll_acc_file, ll_root, recyclerView, rl_exercise_video, split, tv_material and
      // tv_mypaper_exercise_title that is missing.
      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_acc_file;
      AccessoriesFileLayout llAccFile = rootView.findViewById(id);
      if (llAccFile == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      // Kept as a plain View because only its presence is checked here; its type is left to
      // ExerciseLayoutVideoBinding.bind.
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; id still
      // holds rl_exercise_video while it runs.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo =
          ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      // This cast runs before split and the two text views are looked up, so a root that is not a
      // RelativeLayout throws ClassCastException even if later views are also missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_mypaper_exercise_title;
      TextView tvMypaperExerciseTitle = rootView.findViewById(id);
      if (tvMypaperExerciseTitle == null) {
        break missingId;
      }

      // root and contentLayout are passed the same object, once cast inline and once through the
      // earlier local.
      return new ExerciseFragmentErrorMaterialExerciseBinding((RelativeLayout) rootView, handler,
          llAccFile, llRoot, recyclerView, binding_rlExerciseVideo, contentLayout, split,
          tvMaterial, tvMypaperExerciseTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
