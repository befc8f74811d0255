/*
 * Wraps the objective report header layout: a RelativeLayout root plus twenty-five required
 * children, made up of containers, paired value and title TextViews, and separator views. inflate
 * builds the tree and then calls bind. bind looks up every child by ID in a fixed order and either
 * returns a fully populated instance or throws, so no field is ever null. Nothing is reassigned
 * after construction, and every field refers into the tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseReportHeadObjectiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * divider1 to divider4 are bound from the layout IDs view1 to view4, so these field names do not
   * match their IDs. Renaming either side means keeping the matching lookup in bind in step.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout llHeadContent;

  @NonNull
  public final LinearLayout llReportItemHead;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllCountTitle;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvGotItTitle;

  @NonNull
  public final TextView tvHeadTitleFistLine;

  @NonNull
  public final TextView tvHeadTitleSecondLine;

  @NonNull
  public final TextView tvHeadTitleThirdLine;

  @NonNull
  public final TextView tvMockWholeRate;

  @NonNull
  public final TextView tvNoSupport;

  @NonNull
  public final TextView tvReportItemHeadTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUnanswered;

  @NonNull
  public final TextView tvUnansweredTitle;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewStart;

  /**
   * The parameter order differs from the field order. Containers and all TextViews come first,
   * then the four dividers, the bottom divider and viewStart. Many parameters share a type, so a
   * caller passing them out of order would still compile and silently wire the wrong views.
   */
  public ExerciseReportHeadObjectiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout llHeadContent,
      @NonNull LinearLayout llReportItemHead, @NonNull TextView tvAllCount,
      @NonNull TextView tvAllCountTitle, @NonNull TextView tvGotIt,
      @NonNull TextView tvGotItTitle, @NonNull TextView tvHeadTitleFistLine,
      @NonNull TextView tvHeadTitleSecondLine, @NonNull TextView tvHeadTitleThirdLine,
      @NonNull TextView tvMockWholeRate, @NonNull TextView tvNoSupport,
      @NonNull TextView tvReportItemHeadTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvUnanswered,
      @NonNull TextView tvUnansweredTitle, @NonNull TextView tvWrong,
      @NonNull TextView tvWrongTitle, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View viewBottomDivider,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.cl = cl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.llHeadContent = llHeadContent;
    this.llReportItemHead = llReportItemHead;
    this.tvAllCount = tvAllCount;
    this.tvAllCountTitle = tvAllCountTitle;
    this.tvGotIt = tvGotIt;
    this.tvGotItTitle = tvGotItTitle;
    this.tvHeadTitleFistLine = tvHeadTitleFistLine;
    this.tvHeadTitleSecondLine = tvHeadTitleSecondLine;
    this.tvHeadTitleThirdLine = tvHeadTitleThirdLine;
    this.tvMockWholeRate = tvMockWholeRate;
    this.tvNoSupport = tvNoSupport;
    this.tvReportItemHeadTitle = tvReportItemHeadTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUnanswered = tvUnanswered;
    this.tvUnansweredTitle = tvUnansweredTitle;
    this.tvWrong = tvWrong;
    this.tvWrongTitle = tvWrongTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root already typed as RelativeLayout, so callers can use its methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ExerciseReportHeadObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root therefore gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseReportHeadObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // bind must receive that root. The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.exercise_report_head_objective, parent, false);
    if (attachToParent) {
      // Attaching by hand calls addView on parent, so parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    // Any missing child surfaces here during inflation, so a layout lacking a required ID fails
    // when inflated rather than when the field is first used.
    return bind(root);
  }

  @NonNull
  public static ExerciseReportHeadObjectiveBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this labelled block. id still holds the ID that
    // failed, which the error path turns into a readable name.
    missingId: {
      id = R.id.cl;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the lookup. If an ID appears more than once, only one of those views is
      // bound.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ll_head_content;
      LinearLayout llHeadContent = rootView.findViewById(id);
      if (llHeadContent == null) {
        break missingId;
      }

      id = R.id.ll_report_item_head;
      LinearLayout llReportItemHead = rootView.findViewById(id);
      if (llReportItemHead == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_all_count_title;
      TextView tvAllCountTitle = rootView.findViewById(id);
      if (tvAllCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_got_it_title;
      TextView tvGotItTitle = rootView.findViewById(id);
      if (tvGotItTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title_fist_line;
      TextView tvHeadTitleFistLine = rootView.findViewById(id);
      if (tvHeadTitleFistLine == null) {
        break missingId;
      }

      id = R.id.tv_head_title_second_line;
      TextView tvHeadTitleSecondLine = rootView.findViewById(id);
      if (tvHeadTitleSecondLine == null) {
        break missingId;
      }

      id = R.id.tv_head_title_third_line;
      TextView tvHeadTitleThirdLine = rootView.findViewById(id);
      if (tvHeadTitleThirdLine == null) {
        break missingId;
      }

      id = R.id.tv_mock_whole_rate;
      TextView tvMockWholeRate = rootView.findViewById(id);
      if (tvMockWholeRate == null) {
        break missingId;
      }

      id = R.id.tv_no_support;
      TextView tvNoSupport = rootView.findViewById(id);
      if (tvNoSupport == null) {
        break missingId;
      }

      id = R.id.tv_report_item_head_title;
      TextView tvReportItemHeadTitle = rootView.findViewById(id);
      if (tvReportItemHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unanswered;
      TextView tvUnanswered = rootView.findViewById(id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.tv_unanswered_title;
      TextView tvUnansweredTitle = rootView.findViewById(id);
      if (tvUnansweredTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = rootView.findViewById(id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_title;
      TextView tvWrongTitle = rootView.findViewById(id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      // The lookups switch here from the tv_ IDs to view1 through view4, whose results fill the
      // divider fields. For example, a layout lacking view3 stops at this step with id set to
      // R.id.view3, even though tv_wrong_title and every earlier ID were found.
      id = R.id.view1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the field order. The root is cast to
      // RelativeLayout, so a tree with any other root type throws ClassCastException here.
      return new ExerciseReportHeadObjectiveBinding((RelativeLayout) rootView, cl, llHeadContent,
          llReportItemHead, tvAllCount, tvAllCountTitle, tvGotIt, tvGotItTitle,
          tvHeadTitleFistLine, tvHeadTitleSecondLine, tvHeadTitleThirdLine, tvMockWholeRate,
          tvNoSupport, tvReportItemHeadTitle, tvTime, tvTimeTitle, tvUnanswered,
          tvUnansweredTitle, tvWrong, tvWrongTitle, divider1, divider2, divider3, divider4,
          viewBottomDivider, viewStart);
    }
    // getResourceName turns the stored ID back into its package-qualified resource name. For
    // example, if every view up to tv_unanswered_title is found but tv_wrong is absent, id holds
    // R.id.tv_wrong and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a caller catching that type also catches a
    // missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
