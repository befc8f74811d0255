/*
 * Wraps the view tree of layout new_exercise_fragment_multi_material_analysis in an object holding
 * typed, non-null references to fourteen of its views. Either inflate overload creates the tree
 * and passes its root to bind, which looks up each id in order and calls the constructor once all
 * are found. Unlike the two activity bindings, it holds no nested binding: the top area is covered
 * by the top_indicator and top_viewpager views. The first absent id stops bind with a
 * NullPointerException naming it. Every field is final and set once.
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
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

/**
 * All fields refer to views found by id under one root; a binding made by bind is never rebound to
 * another tree.
 */
public final class NewExerciseFragmentMultiMaterialAnalysisBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final TaskPracticeTypeView taskpracticetypeview;

  @NonNull
  public final TaskPracticeView taskpracticeview;

  @NonNull
  public final TextView title;

  /**
   * A DalrotiaMagicIndicator found under top_indicator; a different view type under that id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  @NonNull
  public final TextView zuoDaFenXi;

  /**
   * The fifteen parameters follow the order of bind's final call; several share the TextView type,
   * so swapped arguments still compile but land in the wrong fields.
   */
  public NewExerciseFragmentMultiMaterialAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView daAnJieXi,
      @NonNull TextView devideLine, @NonNull LinearLayout elevatorLl,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler,
      @NonNull RecyclerView recyclerView, @NonNull SplitView splitView,
      @NonNull TaskPracticeTypeView taskpracticetypeview,
      @NonNull TaskPracticeView taskpracticeview, @NonNull TextView title,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager,
      @NonNull TextView zuoDaFenXi) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.daAnJieXi = daAnJieXi;
    this.devideLine = devideLine;
    this.elevatorLl = elevatorLl;
    this.errorView = errorView;
    this.handler = handler;
    this.recyclerView = recyclerView;
    this.splitView = splitView;
    this.taskpracticetypeview = taskpracticetypeview;
    this.taskpracticeview = taskpracticeview;
    this.title = title;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
    this.zuoDaFenXi = zuoDaFenXi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static NewExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExerciseFragmentMultiMaterialAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root, which bind needs; parent still
    // supplies layout parameters for that root when it is not null.
    View root = inflater.inflate(R.layout.new_exercise_fragment_multi_material_analysis, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExerciseFragmentMultiMaterialAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with every view present except top_viewpager, the first twelve checks pass, id
    // is set to R.id.top_viewpager, the lookup returns null, and the break carries that id to the
    // message below.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // split_view is checked after recyclerView and before the task views, so its absence is
      // reported only when every earlier view exists.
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

      id = R.id.top_indicator;
      DalrotiaMagicIndicator topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_viewpager;
      ViewPagerFixed topViewpager = rootView.findViewById(id);
      if (topViewpager == null) {
        break missingId;
      }

      id = R.id.zuo_da_fen_xi;
      TextView zuoDaFenXi = rootView.findViewById(id);
      if (zuoDaFenXi == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed; any other root
      // type throws ClassCastException here.
      return new NewExerciseFragmentMultiMaterialAnalysisBinding((RelativeLayout) rootView,
          appBarLayout, daAnJieXi, devideLine, elevatorLl, errorView, handler, recyclerView,
          splitView, taskpracticetypeview, taskpracticeview, title, topIndicator, topViewpager,
          zuoDaFenXi);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
