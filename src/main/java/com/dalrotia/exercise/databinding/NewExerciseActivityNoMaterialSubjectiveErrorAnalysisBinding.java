/*
 * Wraps the view tree of layout new_exercise_activity__no_material_subjective_error_analysis in an
 * object holding typed, non-null references to twelve of its views. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up each required id in a fixed order, wraps the
 * rl_exercise_video subtree in its own ExerciseLayoutVideoBinding, and only then calls the
 * constructor. Every field is final and set once, so a binding never changes after bind returns.
 * The root must be a RelativeLayout whose tree carries all twelve ids, or bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout, and what getRoot returns.
   */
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
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding that ExerciseLayoutVideoBinding.bind returned for the rl_exercise_video
   * view, not that view itself.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  @NonNull
  public final TaskPracticeTypeView taskpracticetypeview;

  @NonNull
  public final TaskPracticeView taskpracticeview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * Stores the references without checking them; the non-null promise on the fields holds for
   * instances made by bind, which calls this only after every lookup succeeded.
   */
  public NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding(
      @NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView daAnJieXi, @NonNull TextView devideLine,
      @NonNull LinearLayout elevatorLl, @NonNull EViewErrorView errorView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo,
      @NonNull TaskPracticeTypeView taskpracticetypeview,
      @NonNull TaskPracticeView taskpracticeview, @NonNull TextView title,
      @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.errorView = errorView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlExerciseVideo = rlExerciseVideo;
    this.taskpracticetypeview = taskpracticetypeview;
    this.taskpracticeview = taskpracticeview;
    this.title = title;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent is passed only so the inflater can build layout
    // parameters for the root, and inflate then returns the new root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.new_exercise_activity__no_material_subjective_error_analysis, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed;
    // for example, if app_bar_layout is found but da_an_jie_xi is not, id holds R.id.da_an_jie_xi
    // when control reaches the message below.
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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
      // Any exception thrown inside this nested bind is not caught here and does not produce the
      // missing-view message below.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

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

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new NewExerciseActivityNoMaterialSubjectiveErrorAnalysisBinding((RelativeLayout) rootView,
          appBarLayout, daAnJieXi, devideLine, elevatorLl, errorView, llContent, recyclerView,
          binding_rlExerciseVideo, taskpracticetypeview, taskpracticeview, title, zuoDaFenXi);
    }
    // getResourceName turns the numeric id back into its full resource name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
