/*
 * Binds the views of the exercise_activity_proposal_report layout, covering nine child views plus
 * the root, to typed final fields. The inflate overloads inflate the layout and pass the result to
 * bind. bind runs the lookups in declaration order inside a labeled block and returns only when
 * every view is present. A missing view makes bind throw a NullPointerException carrying the
 * resource name of the first ID it could not find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityProposalReportBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the given root to RelativeLayout
   * to fill it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ECommonTitleBar commonTitleBar;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final LinearLayout llAllParse;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvAnswerCard;

  @NonNull
  public final TextView tvAllAnalysis;

  /**
   * Declared as plain View, so the ID view_background accepts a view of any type.
   */
  @NonNull
  public final View viewBackground;

  public ExerciseActivityProposalReportBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ECommonTitleBar commonTitleBar,
      @NonNull EViewErrorView emptyView, @NonNull FrameLayout flEmpty,
      @NonNull LinearLayout llAllParse, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlvAnswerCard, @NonNull TextView tvAllAnalysis,
      @NonNull View viewBackground) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.commonTitleBar = commonTitleBar;
    this.emptyView = emptyView;
    this.flEmpty = flEmpty;
    this.llAllParse = llAllParse;
    this.llRoot = llRoot;
    this.rlvAnswerCard = rlvAnswerCard;
    this.tvAllAnalysis = tvAllAnalysis;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseActivityProposalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityProposalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater returns the layout root with layout params
    // built from parent when one is given, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exercise_activity_proposal_report, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityProposalReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched for. When a lookup returns null, the break
    // skips the constructor call and jumps to the throw with that ID still stored.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      ECommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // findViewById is generic, so each assignment to a typed local casts the result. A view of
      // the wrong class under an ID throws ClassCastException at that line instead of the
      // NullPointerException below.
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all_parse;
      LinearLayout llAllParse = rootView.findViewById(id);
      if (llAllParse == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlv_answer_card;
      RecyclerView rlvAnswerCard = rootView.findViewById(id);
      if (rlvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_all_analysis;
      TextView tvAllAnalysis = rootView.findViewById(id);
      if (tvAllAnalysis == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      // Every local is non-null at this point, which keeps the @NonNull contract on all ten
      // fields.
      return new ExerciseActivityProposalReportBinding((RelativeLayout) rootView, appBarLayout,
          commonTitleBar, emptyView, flEmpty, llAllParse, llRoot, rlvAnswerCard, tvAllAnalysis,
          viewBackground);
    }
    // Resolves the failing ID to its package:id/entry name. If that ID does not exist in the
    // resources at all, getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
