/*
 * Binds the mock SDK report layout resource to a LinearLayout root and nine typed child views. The
 * view types and ids are the same as in the mock report binding, but this class inflates a
 * different layout file. Both inflate overloads funnel into bind. bind resolves every id in turn
 * and either returns a fully populated instance or throws naming the first id it could not find.
 * After construction, the references never change.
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
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EViewErrorView;

/**
 * All fields are final and assigned only by the constructor, so the binding is a fixed snapshot of
 * one inflated tree.
 */
public final class ExerciseActivityMockSdkReportLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingBarLayout;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ReportCardCorrectView mockReportHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTeacherCorrecting;

  /**
   * Performs no validation. bind is the path that proves each argument was found before it gets
   * here, so direct callers must supply real views themselves.
   */
  public ExerciseActivityMockSdkReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingBarLayout,
      @NonNull EViewErrorView emptyView, @NonNull FrameLayout flTitle,
      @NonNull ReportCardCorrectView mockReportHead, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvTeacherCorrecting) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingBarLayout = collapsingBarLayout;
    this.emptyView = emptyView;
    this.flTitle = flTitle;
    this.mockReportHead = mockReportHead;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvTeacherCorrecting = tvTeacherCorrecting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityMockSdkReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no LayoutParams from this call and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityMockSdkReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater so that root is the layout's own top view.
    // The parent argument still shapes the LayoutParams the root receives.
    View root = inflater.inflate(R.layout.exercise_activity_mock_sdk_report_layout, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true, because addView is
      // called on it unguarded.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the result's root is the same view whether or
    // not it now sits in parent.
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityMockSdkReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. A break skips the
    // constructor call and falls through to the exception, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup covers the whole subtree under rootView. A view with this id but of a different
      // class makes the cast fail with ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_layout;
      CollapsingToolbarLayout collapsingBarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = (EViewErrorView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.mock_report_head;
      ReportCardCorrectView mockReportHead = (ReportCardCorrectView) rootView.findViewById(id);
      if (mockReportHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_correcting;
      TextView tvTeacherCorrecting = (TextView) rootView.findViewById(id);
      if (tvTeacherCorrecting == null) {
        break missingId;
      }

      // Runs only once none of the nine breaks was taken. rootView has to be a LinearLayout for
      // this cast to succeed.
      return new ExerciseActivityMockSdkReportLayoutBinding((LinearLayout) rootView, appBarLayout,
          collapsingBarLayout, emptyView, flTitle, mockReportHead, rvList, srlRefresh, toolbar,
          tvTeacherCorrecting);
    }
    // getResourceName gives the entry name of id, which is the last id assigned before the break.
    // For instance, a missing toolbar leaves id at R.id.toolbar after seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
