/*
 * Gives typed access to the five views of the exercise_fragment_estimate_question_parse layout,
 * which sit under a RelativeLayout root. These include a RecyclerView, a pager with its
 * CircleIndicator, and a SplitView with an ImageButton. inflate creates the tree, attaches it to a
 * parent when asked and hands the root to bind. bind resolves every id and calls the constructor
 * only when all of them are found. The fields are final, so each binding stays tied to the single
 * view tree it was built from.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public final class ExerciseFragmentEstimateQuestionParseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final RecyclerView materialParseList;

  @NonNull
  public final SplitView split;

  @NonNull
  public final ViewPagerFixed pager;

  /**
   * Takes the views without checking them; bind is the path that ensures each one is non-null
   * before this runs.
   */
  public ExerciseFragmentEstimateQuestionParseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator bottomIndicator, @NonNull ImageButton handler,
      @NonNull RecyclerView materialParseList, @NonNull SplitView split,
      @NonNull ViewPagerFixed pager) {
    this.root = rootView;
    this.bottomIndicator = bottomIndicator;
    this.handler = handler;
    this.materialParseList = materialParseList;
    this.split = split;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids such as handler, split and vp_pager are also used by other layouts, so the id constants
    // alone don't fix which tree is meant. The layout resource named here decides which tree bind
    // searches.
    View root = inflater.inflate(R.layout.exercise_fragment_estimate_question_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentEstimateQuestionParseBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Views are checked in this order, so when several are absent, only bottom_indicator-first
    // ordering decides which one the exception names.
    missingId: {
      id = R.id.bottom_indicator;
      // The generic findViewById casts its result to the declared type. A view that has this id
      // but the wrong class fails with a ClassCastException rather than being treated as missing.
      CircleIndicator bottomIndicator = rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.rv_material_parse_list;
      RecyclerView materialParseList = rootView.findViewById(id);
      if (materialParseList == null) {
        break missingId;
      }

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPagerFixed pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type passes the id checks and then fails
      // at this cast.
      return new ExerciseFragmentEstimateQuestionParseBinding((RelativeLayout) rootView,
          bottomIndicator, handler, materialParseList, split, pager);
    }
    // The message carries the resource name of the last id assigned, which is the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
