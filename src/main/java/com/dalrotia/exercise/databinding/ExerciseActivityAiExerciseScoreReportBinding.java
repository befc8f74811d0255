/*
 * Wraps the exercise_activity_ai_exercise_score_report layout: a LinearLayout root plus an
 * AppBarLayout, an ECommonTitleBar, an EViewErrorView and an ImageView, all reached through final
 * fields. inflate builds the tree and calls bind. bind looks up the four children by ID and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityAiExerciseScoreReportBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ECommonTitleBar commonTitle;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ImageView ivShare;

  public ExerciseActivityAiExerciseScoreReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ECommonTitleBar commonTitle,
      @NonNull EViewErrorView emptyView, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityAiExerciseScoreReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityAiExerciseScoreReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Adding happens below when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_ai_exercise_score_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityAiExerciseScoreReportBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id, which still holds the ID just searched, to the throw
    // below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Casting to these widget classes means each view under its ID must be of that exact type or
      // a subclass; otherwise ClassCastException is thrown.
      ECommonTitleBar commonTitle = (ECommonTitleBar) rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ExerciseActivityAiExerciseScoreReportBinding((LinearLayout) rootView,
          appBarLayout, commonTitle, emptyView, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
