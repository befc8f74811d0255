/*
 * Wires the views of a MockObjectiveReportSdkHeader to its public fields and later releases them.
 * The two-argument constructor looks up twenty-two child views by resource id inside a source view
 * and stores each one, cast to its declared class, on the target. unbind clears the same fields
 * and may run only once. Construction must happen after the header's layout exists, because every
 * lookup is required.
 */
package com.dalrotia.practice.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.ScoreView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class MockObjectiveReportSdkHeader_ViewBinding implements Unbinder {
  public MockObjectiveReportSdkHeader target;

  @UiThread
  public MockObjectiveReportSdkHeader_ViewBinding(MockObjectiveReportSdkHeader target) {
    // Uses the header itself as the source, so the ids are searched within the header's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public MockObjectiveReportSdkHeader_ViewBinding(MockObjectiveReportSdkHeader target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
    // quoted field when the id is absent from source or the view has another class. A layout
    // change that drops or retypes one of these ids therefore fails here, not later.
    target.scoreReportCard = Utils.findRequiredViewAsType(source, R.id.mock_exam_score_report_card, "field 'scoreReportCard'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.difficulty = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'difficulty'", TextView.class);
    target.tvFullScore = Utils.findRequiredViewAsType(source, R.id.tv_full_score, "field 'tvFullScore'", TextView.class);
    // The id score is read as a ScoreView, so the layout must use that class at this id.
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreView'", ScoreView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.compareTarget = Utils.findRequiredViewAsType(source, R.id.compare_target, "field 'compareTarget'", TextView.class);
    target.averageScore = Utils.findRequiredViewAsType(source, R.id.average_score, "field 'averageScore'", TextView.class);
    target.maxScore = Utils.findRequiredViewAsType(source, R.id.max_score, "field 'maxScore'", TextView.class);
    target.defeatRate = Utils.findRequiredViewAsType(source, R.id.defeat_rate, "field 'defeatRate'", TextView.class);
    target.itvRank = Utils.findRequiredViewAsType(source, R.id.itv_rank, "field 'itvRank'", TextView.class);
    target.itv_total_num = Utils.findRequiredViewAsType(source, R.id.itv_total_num, "field 'itv_total_num'", TextView.class);
    target.mockReportParseCourseBtn = Utils.findRequiredViewAsType(source, R.id.mock_report_card_parse_course, "field 'mockReportParseCourseBtn'", CardView.class);
    target.ivDivider2 = Utils.findRequiredViewAsType(source, R.id.iv_divider_line2, "field 'ivDivider2'", ImageView.class);
    target.rlReportDetail = Utils.findRequiredViewAsType(source, R.id.rl_report_detail, "field 'rlReportDetail'", RelativeLayout.class);
    target.llCompareTarget = Utils.findRequiredViewAsType(source, R.id.ll_compare_target, "field 'llCompareTarget'", LinearLayout.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.rankRefreshTip = Utils.findRequiredViewAsType(source, R.id.rank_refresh_tip, "field 'rankRefreshTip'", LinearLayout.class);
    target.mockLeftAvgMore = Utils.findRequiredViewAsType(source, R.id.ll_mock_left_avg_more, "field 'mockLeftAvgMore'", LinearLayout.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockObjectiveReportSdkHeader target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call to unbind reaches the exception above.
    this.target = null;

    // Nulling every view field drops the header's references to its child views, so code that
    // touches these fields after unbind gets a NullPointerException.
    target.scoreReportCard = null;
    target.title = null;
    target.submitTime = null;
    target.difficulty = null;
    target.tvFullScore = null;
    target.scoreView = null;
    target.tvTotalScore = null;
    target.compareTarget = null;
    target.averageScore = null;
    target.maxScore = null;
    target.defeatRate = null;
    target.itvRank = null;
    target.itv_total_num = null;
    target.mockReportParseCourseBtn = null;
    target.ivDivider2 = null;
    target.rlReportDetail = null;
    target.llCompareTarget = null;
    target.llRank = null;
    target.rankRefreshTip = null;
    target.mockLeftAvgMore = null;
    target.rlScore = null;
    target.title2 = null;
  }
}
