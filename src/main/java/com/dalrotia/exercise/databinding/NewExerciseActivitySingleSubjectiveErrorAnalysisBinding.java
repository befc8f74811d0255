/*
 * Wraps the view tree of layout new_exercise_activity__single_subjective_error_analysis in an
 * object holding typed, non-null references to sixteen of its views. It follows the same path as
 * the no-material binding: either inflate overload creates the tree, then bind looks up each
 * required id in order, wraps rl_exercise_video in an ExerciseLayoutVideoBinding, and calls the
 * constructor. Beyond that binding's views it also needs handler, split_view,
 * ll_material_acc_file, tv_material_content and tv_material_des. The first absent id ends the
 * lookups with a NullPointerException naming it. Every field is final and set once.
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
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * Every public field refers to a view inside the tree that rootView heads, so holding the binding
 * keeps that whole tree reachable.
 */
public final class NewExerciseActivitySingleSubjectiveErrorAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  /**
   * An AccessoriesFileLayout found under ll_material_acc_file; bind's assignment fails with
   * ClassCastException if the layout puts a different view type under that id.
   */
  @NonNull
  public final AccessoriesFileLayout llMaterialAccFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding, not a view: bind passes the rl_exercise_video view to
   * ExerciseLayoutVideoBinding.bind and stores what comes back.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final TaskPracticeTypeView taskpracticetypeview;

  @NonNull
  public final TaskPracticeView taskpracticeview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialDes;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * The order of the seventeen parameters must match the argument order in bind; most are
   * TextViews, so a swap among them still compiles but puts views in the wrong fields.
   */
  public NewExerciseActivitySingleSubjectiveErrorAnalysisBinding(
      @NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView daAnJieXi, @NonNull TextView devideLine,
      @NonNull LinearLayout elevatorLl, @NonNull EViewErrorView errorView,
      @NonNull ImageButton handler, @NonNull AccessoriesFileLayout llMaterialAccFile,
      @NonNull RecyclerView recyclerView, @NonNull ExerciseLayoutVideoBinding rlExerciseVideo,
      @NonNull SplitView splitView, @NonNull TaskPracticeTypeView taskpracticetypeview,
      @NonNull TaskPracticeView taskpracticeview, @NonNull TextView title,
      @NonNull TextView tvMaterialContent, @NonNull TextView tvMaterialDes,
      @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.errorView = errorView;
    this.handler = handler;
    this.llMaterialAccFile = llMaterialAccFile;
    this.recyclerView = recyclerView;
    this.rlExerciseVideo = rlExerciseVideo;
    this.splitView = splitView;
    this.taskpracticetypeview = taskpracticetypeview;
    this.taskpracticeview = taskpracticeview;
    this.title = title;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialDes = tvMaterialDes;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so nothing is attached and the root gets no container layout
   * parameters.
   */
  @NonNull
  public static NewExerciseActivitySingleSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExerciseActivitySingleSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return parent instead of the
    // new root; the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.new_exercise_activity__single_subjective_error_analysis, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExerciseActivitySingleSubjectiveErrorAnalysisBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so when several views are absent only the first is
    // reported; for example, if handler and split_view are both missing, the message names
    // handler.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      // Runs before split_view and the later ids are checked, so a failure inside this call
      // surfaces even when a later view is also absent.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.taskpracticetypeview;
      TaskPracticeTypeView taskpracticetypeview = rootView.findViewById(id);
      if (taskpracticetypeview == null) {
        break missingId;
      }

      id = R.id.taskpracticeview;
      TaskPracticeView taskpracticeview = rootView.findViewById(id);
      if (taskpracticeview == null) {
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

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all sixteen lookups pass; any other root type
      // throws ClassCastException here.
      return new NewExerciseActivitySingleSubjectiveErrorAnalysisBinding((RelativeLayout) rootView,
          appBarLayout, daAnJieXi, devideLine, elevatorLl, errorView, handler, llMaterialAccFile,
          recyclerView, binding_rlExerciseVideo, splitView, taskpracticetypeview, taskpracticeview,
          title, tvMaterialContent, tvMaterialDes, zuoDaFenXi);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
