/*
 * Wraps the variant of the objective report header whose IDs all end in _sdk. It holds a
 * RelativeLayout root, four LinearLayouts, two ReportProgress widgets, eight TextViews and two
 * separator views, all required. inflate creates the tree and calls bind. bind resolves each child
 * by ID in the same order as the constructor parameters and throws on the first one missing. Every
 * field is final and points into the tree returned by getRoot.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ReportProgress;

public final class ExerciseReportHeadObjectiveSdkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAllCorrectSdk;

  @NonNull
  public final LinearLayout llHeadContentSdk;

  @NonNull
  public final LinearLayout llReportItemHeadSdk;

  @NonNull
  public final LinearLayout llSelectCorrectSdk;

  /**
   * Typed as ReportProgress, so the view with this ID must be that class or a subclass.
   * findViewById's result is cast on assignment in bind, and a view of another class there throws
   * ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final ReportProgress progressItemAllCorrectSdk;

  @NonNull
  public final ReportProgress progressItemSelectCorrectSdk;

  @NonNull
  public final TextView tvHeadAllCorrectSdk;

  @NonNull
  public final TextView tvHeadCorrectSdk;

  @NonNull
  public final TextView tvHeadTitleFistLineSdk;

  @NonNull
  public final TextView tvHeadTitleSecondLineSdk;

  @NonNull
  public final TextView tvHeadTitleThirdLineSdk;

  @NonNull
  public final TextView tvMockWholeRateSdk;

  @NonNull
  public final TextView tvNoSupportSdk;

  @NonNull
  public final TextView tvReportItemHeadTitleSdk;

  @NonNull
  public final View viewBottomDividerSdk;

  @NonNull
  public final View viewDividerSdk;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Adding a view means
   * changing all three places together, or arguments of the same type may end up in the wrong
   * fields without a compile error.
   */
  public ExerciseReportHeadObjectiveSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAllCorrectSdk, @NonNull LinearLayout llHeadContentSdk,
      @NonNull LinearLayout llReportItemHeadSdk, @NonNull LinearLayout llSelectCorrectSdk,
      @NonNull ReportProgress progressItemAllCorrectSdk,
      @NonNull ReportProgress progressItemSelectCorrectSdk,
      @NonNull TextView tvHeadAllCorrectSdk, @NonNull TextView tvHeadCorrectSdk,
      @NonNull TextView tvHeadTitleFistLineSdk, @NonNull TextView tvHeadTitleSecondLineSdk,
      @NonNull TextView tvHeadTitleThirdLineSdk, @NonNull TextView tvMockWholeRateSdk,
      @NonNull TextView tvNoSupportSdk, @NonNull TextView tvReportItemHeadTitleSdk,
      @NonNull View viewBottomDividerSdk, @NonNull View viewDividerSdk) {
    this.rootView = rootView;
    this.llAllCorrectSdk = llAllCorrectSdk;
    this.llHeadContentSdk = llHeadContentSdk;
    this.llReportItemHeadSdk = llReportItemHeadSdk;
    this.llSelectCorrectSdk = llSelectCorrectSdk;
    this.progressItemAllCorrectSdk = progressItemAllCorrectSdk;
    this.progressItemSelectCorrectSdk = progressItemSelectCorrectSdk;
    this.tvHeadAllCorrectSdk = tvHeadAllCorrectSdk;
    this.tvHeadCorrectSdk = tvHeadCorrectSdk;
    this.tvHeadTitleFistLineSdk = tvHeadTitleFistLineSdk;
    this.tvHeadTitleSecondLineSdk = tvHeadTitleSecondLineSdk;
    this.tvHeadTitleThirdLineSdk = tvHeadTitleThirdLineSdk;
    this.tvMockWholeRateSdk = tvMockWholeRateSdk;
    this.tvNoSupportSdk = tvNoSupportSdk;
    this.tvReportItemHeadTitleSdk = tvReportItemHeadTitleSdk;
    this.viewBottomDividerSdk = viewBottomDividerSdk;
    this.viewDividerSdk = viewDividerSdk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ExerciseReportHeadObjectiveSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseReportHeadObjectiveSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent,
    // which is what bind expects. Any parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.exercise_report_head_objective_sdk, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseReportHeadObjectiveSdkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup a single exit to the error path. id is reassigned
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ll_all_correct_sdk;
      // findViewById searches rootView and its whole subtree. A view with this ID nested at any
      // depth is accepted; if the ID repeats, only one of those views is bound.
      LinearLayout llAllCorrectSdk = rootView.findViewById(id);
      if (llAllCorrectSdk == null) {
        break missingId;
      }

      id = R.id.ll_head_content_sdk;
      LinearLayout llHeadContentSdk = rootView.findViewById(id);
      if (llHeadContentSdk == null) {
        break missingId;
      }

      id = R.id.ll_report_item_head_sdk;
      LinearLayout llReportItemHeadSdk = rootView.findViewById(id);
      if (llReportItemHeadSdk == null) {
        break missingId;
      }

      id = R.id.ll_select_correct_sdk;
      LinearLayout llSelectCorrectSdk = rootView.findViewById(id);
      if (llSelectCorrectSdk == null) {
        break missingId;
      }

      // Both ReportProgress lookups come after the four LinearLayouts. For example, if the layout
      // lacks progress_item_select_correct_sdk, bind stops with id set to that ID even though all
      // earlier lookups succeeded.
      id = R.id.progress_item_all_correct_sdk;
      ReportProgress progressItemAllCorrectSdk = rootView.findViewById(id);
      if (progressItemAllCorrectSdk == null) {
        break missingId;
      }

      id = R.id.progress_item_select_correct_sdk;
      ReportProgress progressItemSelectCorrectSdk = rootView.findViewById(id);
      if (progressItemSelectCorrectSdk == null) {
        break missingId;
      }

      id = R.id.tv_head_all_correct_sdk;
      TextView tvHeadAllCorrectSdk = rootView.findViewById(id);
      if (tvHeadAllCorrectSdk == null) {
        break missingId;
      }

      id = R.id.tv_head_correct_sdk;
      TextView tvHeadCorrectSdk = rootView.findViewById(id);
      if (tvHeadCorrectSdk == null) {
        break missingId;
      }

      id = R.id.tv_head_title_fist_line_sdk;
      TextView tvHeadTitleFistLineSdk = rootView.findViewById(id);
      if (tvHeadTitleFistLineSdk == null) {
        break missingId;
      }

      id = R.id.tv_head_title_second_line_sdk;
      TextView tvHeadTitleSecondLineSdk = rootView.findViewById(id);
      if (tvHeadTitleSecondLineSdk == null) {
        break missingId;
      }

      id = R.id.tv_head_title_third_line_sdk;
      TextView tvHeadTitleThirdLineSdk = rootView.findViewById(id);
      if (tvHeadTitleThirdLineSdk == null) {
        break missingId;
      }

      id = R.id.tv_mock_whole_rate_sdk;
      TextView tvMockWholeRateSdk = rootView.findViewById(id);
      if (tvMockWholeRateSdk == null) {
        break missingId;
      }

      id = R.id.tv_no_support_sdk;
      TextView tvNoSupportSdk = rootView.findViewById(id);
      if (tvNoSupportSdk == null) {
        break missingId;
      }

      id = R.id.tv_report_item_head_title_sdk;
      TextView tvReportItemHeadTitleSdk = rootView.findViewById(id);
      if (tvReportItemHeadTitleSdk == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider_sdk;
      View viewBottomDividerSdk = rootView.findViewById(id);
      if (viewBottomDividerSdk == null) {
        break missingId;
      }

      id = R.id.view_divider_sdk;
      View viewDividerSdk = rootView.findViewById(id);
      if (viewDividerSdk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a tree rooted in any other type throws
      // ClassCastException.
      return new ExerciseReportHeadObjectiveSdkBinding((RelativeLayout) rootView, llAllCorrectSdk,
          llHeadContentSdk, llReportItemHeadSdk, llSelectCorrectSdk, progressItemAllCorrectSdk,
          progressItemSelectCorrectSdk, tvHeadAllCorrectSdk, tvHeadCorrectSdk,
          tvHeadTitleFistLineSdk, tvHeadTitleSecondLineSdk, tvHeadTitleThirdLineSdk,
          tvMockWholeRateSdk, tvNoSupportSdk, tvReportItemHeadTitleSdk, viewBottomDividerSdk,
          viewDividerSdk);
    }
    // The stored id is turned into its full resource name for the message. A layout missing
    // view_divider_sdk, for example, reports that name as the last lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
