/*
 * Binds the manual paper report layout to ten required children: an app bar with a collapsing
 * toolbar and a toolbar, a report header, a refreshable list, an empty-state view, and several
 * title and icon views. Inflate delegates to bind, which resolves every ID in turn. Bind either
 * returns the holder or throws a NullPointerException naming the first missing ID. The holder
 * keeps the LinearLayout root and the children as final fields for the screen to configure.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.MyManualReportHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityManualPaperReportLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView cardScrollIcon;

  @NonNull
  public final MyManualReportHeader reportHeader;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView teacherCorrectingText;

  /**
   * Only assigns fields. Nothing here checks that the views are non-null or belong to one tree, so
   * direct construction bypasses what bind guarantees.
   */
  public ExerciseActivityManualPaperReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EViewErrorView emptyView, @NonNull FrameLayout titleFrame,
      @NonNull ImageView cardScrollIcon, @NonNull MyManualReportHeader reportHeader,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView teacherCorrectingText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.titleFrame = titleFrame;
    this.cardScrollIcon = cardScrollIcon;
    this.reportHeader = reportHeader;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.teacherCorrectingText = teacherCorrectingText;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityManualPaperReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityManualPaperReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; passing parent
    // still gives it layout params for that parent type.
    View root = inflater.inflate(R.layout.exercise_activity_manual_paper_report_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityManualPaperReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so breaking out leaves the failing ID for
    // the message. Lookups run alphabetically by ID name, from app_bar_layout to
    // tv_teacher_correcting; with both fl_title and toolbar missing, fl_title is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_bar_layout;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout titleFrame = rootView.findViewById(id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.iv_card_scroll;
      ImageView cardScrollIcon = rootView.findViewById(id);
      if (cardScrollIcon == null) {
        break missingId;
      }

      id = R.id.mock_report_head;
      // The header is bound under mock_report_head and typed as MyManualReportHeader; a view with
      // this ID of another class fails with a ClassCastException.
      MyManualReportHeader reportHeader = rootView.findViewById(id);
      if (reportHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_correcting;
      TextView teacherCorrectingText = rootView.findViewById(id);
      if (teacherCorrectingText == null) {
        break missingId;
      }

      // Reached only when all ten children exist; the root must also be a LinearLayout or this
      // cast fails.
      return new ExerciseActivityManualPaperReportLayoutBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, emptyView, titleFrame, cardScrollIcon, reportHeader, listView,
          refreshLayout, toolbar, teacherCorrectingText);
    }
    // Reached only through a break; getResourceName expands the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
