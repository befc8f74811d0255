/*
 * Wraps the view tree of the JianYi layout. inflate builds the tree from
 * R.layout.exercise_layout_shenlun_analysis_jian_yi and passes the root to bind. bind finds the
 * label, content layout, expand arrow, title and title row by id and keeps them, with the root, in
 * public final fields. The root must be a LinearLayout, and it is stored both as rootView and as
 * headerLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunAnalysisJianYiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView jianYiLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  public ExerciseLayoutShenlunAnalysisJianYiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jianYiLabel, @NonNull LinearLayout contentLayout,
      @NonNull ImageView expandArrow, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.jianYiLabel = jianYiLabel;
    this.contentLayout = contentLayout;
    this.expandArrow = expandArrow;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisJianYiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because the inflater is told not to attach.
   * addView does the attaching, so attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisJianYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_jian_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five ids are checked in order, and the first null ends the search. For example, if
   * jian_yi_title is absent, jian_yi_title_rl is never looked up, and jian_yi_title is the id
   * reported.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisJianYiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.jian_yi;
      TextView jianYiLabel = rootView.findViewById(id);
      if (jianYiLabel == null) {
        break missingId;
      }

      id = R.id.jian_yi_content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jian_yi_expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      // The header is the root itself, so no id is checked. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.jian_yi_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.jian_yi_title_rl;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisJianYiBinding((LinearLayout) rootView, jianYiLabel,
          contentLayout, expandArrow, headerLayout, titleText, titleLayout);
    }
    // id still holds the failed lookup's id, since a complete pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
