/*
 * Collects ten child views of the exercise_activity_estimate_parse layout, plus its RelativeLayout
 * root, into final fields. inflate builds the tree and delegates to bind; bind can also be called
 * directly on a root inflated from the same layout. It resolves the ten ids one after another and
 * aborts with a NullPointerException naming the first id not found, so every field of a returned
 * instance is non-null. The root is exposed twice, as rootView and as rootLayout, and both refer
 * to the same object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseActivityEstimateParseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EViewErrorView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFontSize;

  /**
   * Looked up by the id rl_root, unlike rootLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrentPoistion;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUpPaperName;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseActivityEstimateParseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull EViewErrorView emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFontSize, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tv, @NonNull TextView tvCurrentPoistion,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUpPaperName,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivFontSize = ivFontSize;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.tv = tv;
    this.tvCurrentPoistion = tvCurrentPoistion;
    this.tvTotalCount = tvTotalCount;
    this.tvUpPaperName = tvUpPaperName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityEstimateParseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityEstimateParseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only shapes the root's layout params; attaching
    // happens in the branch below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_activity_estimate_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityEstimateParseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error below.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.empty_view;
      EViewErrorView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = rootView.findViewById(id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_current_poistion;
      TextView tvCurrentPoistion = rootView.findViewById(id);
      if (tvCurrentPoistion == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_up_paper_name;
      TextView tvUpPaperName = rootView.findViewById(id);
      if (tvUpPaperName == null) {
        break missingId;
      }

      // This layout uses the id viewPager, not error_analysis_viewPager as the analysis page
      // bindings do.
      id = R.id.viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; the result is the same object as rootLayout.
      return new ExerciseActivityEstimateParseBinding((RelativeLayout) rootView, rootLayout,
          emptyView, ivBack, ivFontSize, rlRoot, rlTitle, tv, tvCurrentPoistion, tvTotalCount,
          tvUpPaperName, viewPager);
    }
    // Example: if the first four lookups succeed but rl_title is absent, id holds R.id.rl_title,
    // the five later ids are never looked up, and only rl_title is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
