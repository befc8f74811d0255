/*
 * Binds the views of the exercise_activity_paper_report_layout layout to final fields. That layout
 * has a LinearLayout root with an app bar, a collapsing toolbar, a toolbar, a view pager, a list
 * and several text views. inflate always inflates unattached, adds the root to the given parent if
 * asked, and then calls bind. bind searches the root's subtree for nine ids in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id. The binding keeps nothing but these view references.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.WarpContentHeightViewPager;
import com.dalrotia.view.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * 试卷报告页面
 */
public final class ExerciseActivityPaperReportLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingBarLayout;

  @NonNull
  public final EViewErrorView emptyView;

  /**
   * Holds the WarpContentHeightViewPager view found under exercise_report_card_id, not a numeric
   * id.
   */
  @NonNull
  public final WarpContentHeightViewPager exerciseReportCardId;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeTextView shapeComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTeacherCorrecting;

  public ExerciseActivityPaperReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingBarLayout,
      @NonNull EViewErrorView emptyView, @NonNull WarpContentHeightViewPager exerciseReportCardId,
      @NonNull FrameLayout flTitle, @NonNull RecyclerView rvList, @NonNull ShapeTextView shapeComment,
      @NonNull Toolbar toolbar, @NonNull TextView tvTeacherCorrecting) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingBarLayout = collapsingBarLayout;
    this.emptyView = emptyView;
    this.exerciseReportCardId = exerciseReportCardId;
    this.flTitle = flTitle;
    this.rvList = rvList;
    this.shapeComment = shapeComment;
    this.toolbar = toolbar;
    this.tvTeacherCorrecting = tvTeacherCorrecting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the root has no parent-derived layout params.
   */
  @NonNull
  public static ExerciseActivityPaperReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView, so pass a parent
   * whenever attachment is requested.
   */
  @NonNull
  public static ExerciseActivityPaperReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_activity_paper_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all nine ids; findViewById finds matching
   * views at any depth below the root.
   */
  @NonNull
  public static ExerciseActivityPaperReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_layout;
      CollapsingToolbarLayout collapsingBarLayout = rootView.findViewById(id);
      if (collapsingBarLayout == null) {
        break missingId;
      }

      // The same empty_view id constant also appears in the notes-before-answer binding; here it
      // finds whichever view carries that id inside this root.
      id = R.id.empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exercise_report_card_id;
      WarpContentHeightViewPager exerciseReportCardId = rootView.findViewById(id);
      if (exerciseReportCardId == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shape_comment;
      ShapeTextView shapeComment = rootView.findViewById(id);
      if (shapeComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_correcting;
      TextView tvTeacherCorrecting = rootView.findViewById(id);
      if (tvTeacherCorrecting == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a wrong root type shows up as
      // ClassCastException only once every id was found.
      return new ExerciseActivityPaperReportLayoutBinding((LinearLayout) rootView, appBarLayout,
          collapsingBarLayout, emptyView, exerciseReportCardId, flTitle, rvList, shapeComment,
          toolbar, tvTeacherCorrecting);
    }
    // The name comes from the id set just before the break; if only the toolbar is missing, for
    // example, the message ends in toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
