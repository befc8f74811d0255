/*
 * Ties the mock report screen's layout resource to typed references for its nine named child views
 * and its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * each required view by id in a fixed order and builds the instance only when all nine are found;
 * otherwise it throws and no binding exists. Every field is final and set once in the constructor,
 * so a binding always refers to one view tree.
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
 * Holds no state besides the final view references, so one instance stays tied to the tree it was
 * bound from for its whole life.
 */
public final class ExerciseActivityMockReportLayoutBinding implements ViewBinding {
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
   * Stores the arguments as given and checks none of them; the non-null guarantee on the fields
   * comes from bind, which calls this only after every lookup has succeeded.
   */
  public ExerciseActivityMockReportLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ExerciseActivityMockReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no parent to produce
    // LayoutParams from, so callers that need them should use the three-argument overload with a
    // real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityMockReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach is
    // always false here; attaching happens below so the returned root is the inflated view itself
    // and not the parent.
    View root = inflater.inflate(R.layout.exercise_activity_mock_report_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityMockReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id
    // holding the first view that was not found, and the code after the block runs only on that
    // path.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all of its descendants. If a view of another class
      // carries this id, the cast throws ClassCastException instead of taking the missing-view
      // path.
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

      // Reached only when all nine lookups returned views. The root must itself be a LinearLayout,
      // or this cast throws.
      return new ExerciseActivityMockReportLayoutBinding((LinearLayout) rootView, appBarLayout,
          collapsingBarLayout, emptyView, flTitle, mockReportHead, rvList, srlRefresh, toolbar,
          tvTeacherCorrecting);
    }
    // Turns the failing id into its resource name for the message. For example, if rv_list is
    // absent, the first five lookups pass, id is left at R.id.rv_list, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
