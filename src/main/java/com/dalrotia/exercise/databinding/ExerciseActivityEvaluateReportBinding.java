/*
 * Maps the exercise_activity_evaluate_report layout onto final fields under a LinearLayout root.
 * These cover a collapsing app bar, a toolbar, a title bar, a report card, a RecyclerView, two
 * TextViews, an EViewErrorView and a plain background View. inflate builds the tree and delegates
 * to bind, which can also bind a root inflated elsewhere. bind resolves ten ids in a fixed order
 * and throws a NullPointerException naming the first missing one, so a returned instance has every
 * field set. No nested bindings are involved: every field is a view found directly under the root.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.EvaluateCompositeReportCard;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityEvaluateReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Read from the id collapse_title, so the field name does not match the id it comes from.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ECommonTitleBar commonTitle;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final EvaluateCompositeReportCard evaluateReportCard;

  @NonNull
  public final RecyclerView rcyEvaluateReport;

  @NonNull
  public final AppBarLayout reportAppbarLayout;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the view
   * under this id must be of that type for the assignment in bind to work.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllAnalysis;

  @NonNull
  public final TextView tvErrorAnalysis;

  /**
   * Typed only as View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View viewBackground;

  public ExerciseActivityEvaluateReportBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ECommonTitleBar commonTitle,
      @NonNull EViewErrorView emptyView, @NonNull EvaluateCompositeReportCard evaluateReportCard,
      @NonNull RecyclerView rcyEvaluateReport, @NonNull AppBarLayout reportAppbarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllAnalysis, @NonNull TextView tvErrorAnalysis,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.evaluateReportCard = evaluateReportCard;
    this.rcyEvaluateReport = rcyEvaluateReport;
    this.reportAppbarLayout = reportAppbarLayout;
    this.toolbar = toolbar;
    this.tvAllAnalysis = tvAllAnalysis;
    this.tvErrorAnalysis = tvErrorAnalysis;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityEvaluateReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityEvaluateReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout params here; the root joins it through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.exercise_activity_evaluate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityEvaluateReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent;
      // collapse_title is tested first.
      id = R.id.collapse_title;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.common_title;
      ECommonTitleBar commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.evaluate_report_card;
      EvaluateCompositeReportCard evaluateReportCard = rootView.findViewById(id);
      if (evaluateReportCard == null) {
        break missingId;
      }

      id = R.id.rcy_evaluate_report;
      RecyclerView rcyEvaluateReport = rootView.findViewById(id);
      if (rcyEvaluateReport == null) {
        break missingId;
      }

      id = R.id.report_appbar_layout;
      AppBarLayout reportAppbarLayout = rootView.findViewById(id);
      if (reportAppbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_analysis;
      TextView tvAllAnalysis = rootView.findViewById(id);
      if (tvAllAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_error_analysis;
      TextView tvErrorAnalysis = rootView.findViewById(id);
      if (tvErrorAnalysis == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, and this
      // happens only after all ten lookups have passed.
      return new ExerciseActivityEvaluateReportBinding((LinearLayout) rootView, collapsingToolbar,
          commonTitle, emptyView, evaluateReportCard, rcyEvaluateReport, reportAppbarLayout, toolbar,
          tvAllAnalysis, tvErrorAnalysis, viewBackground);
    }
    // Example: if only tv_error_analysis is absent, the first eight checks pass, the ninth breaks
    // out with id set to R.id.tv_error_analysis, and view_background is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
