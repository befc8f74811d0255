/*
 * Gives callers typed, non-null handles to the views of one screen layout, so they need no
 * separate lookups. Both `inflate` overloads inflate the layout resource and pass its root to
 * `bind`. `bind` looks up each required child by id in a fixed order and wraps the two video
 * includes and the bottom-input include in their own binding objects. It builds the instance only
 * if every lookup succeeds. The first id that is not found stops the walk and is reported by
 * resource name in a NullPointerException. All fields are final and set once in the constructor,
 * so the binding reflects the view tree as `bind` found it.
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
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivitySingleSubjectiveErrorAnalysisBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; `getRoot` returns it, and `bind` casts the passed-in view to
   * this type rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView daAnJieXi;

  @NonNull
  public final TextView devideLine;

  @NonNull
  public final LinearLayout elevatorLl;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final AccessoriesFileLayout llMaterialAccFile;

  @NonNull
  public final AccessoriesFileLayout llStemAccFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding instead of a raw view, so callers reach the included layout's
   * children through it; `rlExerciseVideo` has the same binding type but comes from a different
   * id.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseStemVideo;

  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialDes;

  /**
   * Also a nested binding, built from the view found under the `view_input` id.
   */
  @NonNull
  public final ExerciseLayoutBottomInputBinding viewInput;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * Stores the references exactly as passed, with no null checks; `bind` is the path that ensures
   * every argument was actually found.
   */
  public ExerciseActivitySingleSubjectiveErrorAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView content, @NonNull TextView daAnJieXi,
      @NonNull TextView devideLine, @NonNull LinearLayout elevatorLl,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler,
      @NonNull AccessoriesFileLayout llMaterialAccFile,
      @NonNull AccessoriesFileLayout llStemAccFile, @NonNull RecyclerView recyclerView,
      @NonNull ExerciseLayoutVideoBinding rlExerciseStemVideo,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo, @NonNull SplitView splitView,
      @NonNull TextView title, @NonNull TextView tvMaterialContent, @NonNull TextView tvMaterialDes,
      @NonNull ExerciseLayoutBottomInputBinding viewInput, @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.errorView = errorView;
    this.handler = handler;
    this.llMaterialAccFile = llMaterialAccFile;
    this.llStemAccFile = llStemAccFile;
    this.recyclerView = recyclerView;
    this.rlExerciseStemVideo = rlExerciseStemVideo;
    this.rlExerciseVideo = rlExerciseVideo;
    this.splitView = splitView;
    this.title = title;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialDes = tvMaterialDes;
    this.viewInput = viewInput;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from and nothing is attached.
   */
  @NonNull
  public static ExerciseActivitySingleSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivitySingleSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so `inflate` returns the layout's own top view rather
    // than the parent; the parent is used only to build the root's LayoutParams, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.exercise_activity__single_subjective_error_analysis, parent, false);
    // When `attachToParent` is true, `parent` must be non-null despite the annotation, otherwise
    // `addView` throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional `addView`, so if a required view is missing, the
    // exception is thrown with the root already added to `parent`.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by an activity or an adapter, and
   * resolves every child from it.
   */
  @NonNull
  public static ExerciseActivitySingleSubjectiveErrorAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labeled block with a single `break` and falls through to the
    // shared error path. Reaching the `return` at the end of the block means all 18 lookups
    // succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.da_an_jie_xi;
      TextView daAnJieXi = rootView.findViewById(id);
      if (daAnJieXi == null) {
        break missingId;
      }

      id = R.id.devide_line;
      TextView devideLine = rootView.findViewById(id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.elevator_ll;
      LinearLayout elevatorLl = rootView.findViewById(id);
      if (elevatorLl == null) {
        break missingId;
      }

      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_material_acc_file;
      AccessoriesFileLayout llMaterialAccFile = rootView.findViewById(id);
      if (llMaterialAccFile == null) {
        break missingId;
      }

      id = R.id.ll_stem_acc_file;
      AccessoriesFileLayout llStemAccFile = rootView.findViewById(id);
      if (llStemAccFile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_stem_video;
      View rlExerciseStemVideo = rootView.findViewById(id);
      if (rlExerciseStemVideo == null) {
        break missingId;
      }
      // The include's root is handed to that layout's own binding, so its inner views are resolved
      // only after the include id itself has been found.
      ExerciseLayoutVideoBinding binding_rlExerciseStemVideo = ExerciseLayoutVideoBinding.bind(rlExerciseStemVideo);

      id = R.id.rl_exercise_video;
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_material_content;
      TextView tvMaterialContent = rootView.findViewById(id);
      if (tvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tv_material_des;
      TextView tvMaterialDes = rootView.findViewById(id);
      if (tvMaterialDes == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      ExerciseLayoutBottomInputBinding binding_viewInput = ExerciseLayoutBottomInputBinding.bind(viewInput);

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a passed-in view that is not a RelativeLayout
      // fails here with a ClassCastException after all lookups pass.
      return new ExerciseActivitySingleSubjectiveErrorAnalysisBinding((RelativeLayout) rootView, appBarLayout,
          content, daAnJieXi, devideLine, elevatorLl, errorView, handler, llMaterialAccFile,
          llStemAccFile, recyclerView, binding_rlExerciseStemVideo, binding_rlExerciseVideo,
          splitView, title, tvMaterialContent, tvMaterialDes, binding_viewInput, zuoDaFenXi);
    }
    // `id` still holds the last id that was tried. For example, if only `error_view` is absent,
    // the walk stops after five successful lookups, and the message ends with that id's full
    // resource name, of the form `package:id/error_view`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
